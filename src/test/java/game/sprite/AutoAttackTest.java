package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import c.sprite.Layer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The auto-attack rule (class 35, bossHealth) on the map screen's frames: it waits out the
 * cooldown, reaches 1.5x the skill's range, and out of range turns to the opponent.
 */
public class AutoAttackTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
        MapScreen.install();
    }

    private static int missiles() {
        int n = 0;
        for (int i = 0; i < MapWorld.effects.size(); i++) {
            n += MapWorld.effects.elementAt(i) instanceof SteeringAgent ? 1 : 0;
        }
        return n;
    }

    private static void frames(int n) {
        for (int i = 0; i < n; i++) {
            MapScreen.instance.update();
        }
    }

    @Test
    public void itWaitsOutTheCooldownAndOutOfRangeTurnsToTheOpponent() throws Exception {
        // the basic attack reaches 120 px, 1.5x is 180 from the player at 48: the monster at 190
        // (20 px right of where the server puts it) is in reach, the one at 420 is not; the boss
        // joins as the opponent
        new MapBytes().header(15).monsterType().none().none().none()
                .monsters(new int[][]{{91, 170, 100}, {92, 400, 100}, {93, 20, 100, 2}}).send(MapScreen.MAP);
        Sprite2 near = MapWorld.findMonster(91);
        Sprite2 far = MapWorld.findMonster(92);
        Sprite2 boss = MapWorld.findMonster(93);
        assertSame(boss, MapWorld.player.owner);

        MapWorld.player.target = near;
        frames(1);
        assertEquals(1, missiles());
        frames(100);
        assertEquals(90, near.health);
        MapWorld.player.target = near;
        frames(5);
        assertEquals("the cooldown waits", 0, missiles());
        Thread.sleep(Layer.current.cooldown * 12 / 10 + 50);

        MapWorld.player.target = far;
        MapWorld.player.owner = boss;
        frames(100);
        assertEquals(100, far.health);
        assertEquals(90, boss.health);
    }
}
