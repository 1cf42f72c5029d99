package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.sprite.Creature;
import app.sprite.Dialog;

import org.junit.BeforeClass;
import org.junit.Test;

/** The battle creature (class 96) comes with the map; an attack message makes it hit the player. */
public class CreatureTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
        MapScreen.install();
    }

    /** Map screen frames until the player's health changes (at most 100); the frames run. */
    private static int framesUntilHit() {
        int before = MapWorld.player.health;
        int frames = 0;
        while (MapWorld.player.health == before && frames < 100) {
            MapScreen.instance.update();
            frames++;
        }
        return frames;
    }

    @Test
    public void itComesWithTheMapAndItsMeleeAndRangedPatternsHitThePlayer() throws Exception {
        new MapBytes().header(8).monsterType().none().none().none()
                .monsters(new int[][]{{31, 120, 80, 1}}).send(MapScreen.MAP);
        Creature creature = (Creature) MapWorld.findMonster(31);
        assertEquals("20 px right of where the server puts it", 140, creature.x);
        assertEquals(80, creature.health);
        MapWorld.player.health = 100;

        // pattern 0: the hit lands on index 8 of its 12-step table
        new MapBytes().attack(31, 0, 0, 15).send(MapScreen.OBJECT);
        assertEquals(8, framesUntilHit());
        assertEquals(85, MapWorld.player.health);

        // pattern 1: a bolt leaves on index 8 and hits on its arrival
        new MapBytes().attack(31, 1, 0, 12).send(MapScreen.OBJECT);
        boolean bolt = false;
        for (int i = 0; i < 9; i++) {
            MapScreen.instance.update();
        }
        for (int i = 0; i < MapWorld.effects.size(); i++) {
            bolt |= MapWorld.effects.elementAt(i) instanceof Dialog;
        }
        assertTrue(bolt);
        assertEquals(85, MapWorld.player.health);
        framesUntilHit();
        assertEquals(73, MapWorld.player.health);
    }
}
