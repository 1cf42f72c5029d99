package c.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.sprite.Dialog;
import game.sprite.Item2;
import game.sprite.MapWorld;
import game.sprite.MicroDevice;
import game.sprite.WorldLoop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The auto-attack rule (class 35, bossHealth): cooldown, 1.5x range, target first, else opponent. */
public class AutoAttackTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Before
    public void world() {
        WorldLoop.reset();
        bossHealth.cinitclone();
        Layer.current = Layer.skills[0];
    }

    private static int bolts() {
        int n = 0;
        for (int i = 0; i < MapWorld.effects.size(); i++) {
            n += MapWorld.effects.elementAt(i) instanceof Dialog ? 1 : 0;
        }
        return n;
    }

    @Test
    public void itAttacksTheTargetInRangeOnceTheCooldownHasPassed() throws Exception {
        Item2 player = MapWorld.player;
        // the basic attack reaches 120 px: 1.5x is 180
        Item2 target = new Item2(3, "monster", player.x + 170, player.y);
        player.target = target;
        bossHealth.updateSlot();
        assertEquals(1, bolts());
        bossHealth.updateSlot();
        assertEquals("the cooldown waits", 1, bolts());
        WorldLoop.runUntilEmpty(200);
        assertEquals(90, target.health);
        Thread.sleep(Layer.current.cooldown * 12 / 10 + 50);
        bossHealth.updateSlot();
        assertEquals(1, bolts());
    }

    @Test
    public void outOfRangeItTurnsToTheOpponentInRange() {
        Item2 player = MapWorld.player;
        Item2 far = new Item2(4, "far", player.x - 200, player.y);
        Item2 opponent = new Item2(5, "opponent", player.x - 100, player.y);
        player.target = far;
        player.owner = opponent;
        bossHealth.updateSlot();
        assertEquals(1, bolts());
        WorldLoop.runUntilEmpty(200);
        assertEquals(100, far.health);
        assertEquals(90, opponent.health);
        assertTrue(player.facing == -1);
    }
}
