/*
 * Checks, through MapBytes messages and MapScreen updates, that monster 11 moves left and faces -1
 * after an object message flagged true, and that one flagged false sets its health to 0 and
 * removes it from MapWorld.monsters within 100 updates.
 */
package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** A monster the server sends follows the player when told, then dies, falls and is removed. */
public class MonsterFollowDiesTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Test
    public void followsThenDiesFallsAndIsRemoved() throws Exception {
        MapScreen.install();
        new MapBytes().header(5).monsterType().none().none().none()
                .monsters(new int[][]{{11, 380, 100}}).send(MapScreen.MAP);
        Sprite2 monster = MapWorld.findMonster(11);
        assertEquals(400, monster.x);

        new MapBytes().object(3, 11, 0, true).send(MapScreen.OBJECT);
        for (int i = 0; i < 10; i++) {
            MapScreen.instance.update();
        }
        assertTrue(monster.x < 400 - 30);
        assertEquals(-1, monster.facing);

        new MapBytes().object(4, 11, 0, false).send(MapScreen.OBJECT);
        assertEquals(0, monster.health);
        // The bound of 100 updates keeps the loop finite; the check below fails if the monster is
        // still listed after them.
        for (int i = 0; i < 100 && MapWorld.monsters.contains(monster); i++) {
            MapScreen.instance.update();
        }
        assertFalse(MapWorld.monsters.contains(monster));
    }
}
