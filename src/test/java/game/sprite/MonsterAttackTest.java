package game.sprite;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** The plain monster's (class 44) attack message: one hit on its trigger step, then it stands. */
public class MonsterAttackTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
        MapScreen.install();
    }

    @Test
    public void itsAttackHitsOnceAndEnds() throws Exception {
        new MapBytes().header(16).monsterType().none().none().none()
                .monsters(new int[][]{{101, 60, 100}}).send(MapScreen.MAP);
        Sprite2 monster = MapWorld.findMonster(101);
        MapWorld.player.health = 100;
        // its standing frames step with the map's frames before it attacks
        for (int i = 0; i < 3; i++) {
            MapScreen.instance.update();
        }
        new MapBytes().attack(101, 1, 0, 7).send(MapScreen.OBJECT);
        for (int i = 0; i < 30; i++) {
            MapScreen.instance.update();
        }
        assertEquals(93, MapWorld.player.health);
        assertEquals(2, monster.type);
    }
}
