package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.sprite.Item2;
import game.sprite.MapWorld;
import game.sprite.MicroDevice;
import game.sprite.WorldLoop;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The boss (class 77): its attacks hit on their frames, its leap rises, falls and slams. */
public class BossTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Before
    public void world() {
        WorldLoop.reset();
    }

    @Test
    public void itsAttacksHitOnTheirFrames() {
        Item2 victim = new Item2(1, "victim", 300, 240);
        Boss boss = new Boss(70, (short) 200, (short) 240, 500, 10, 1);
        assertTrue(MapWorld.monsters.contains(boss));
        assertEquals(boss, MapWorld.player.owner);
        // type 1: index 18 of its table
        boss.setAttack(new Item2[] {victim}, new int[] {30}, (byte) 1);
        int tick = 0;
        while (victim.health == 100 && tick < 40) {
            boss.tick();
            tick++;
        }
        assertEquals(18, tick);
        assertEquals(70, victim.health);
        // type 4: every hit at once
        boss.setAttack(new Item2[] {victim}, new int[] {5}, (byte) 4);
        assertEquals(65, victim.health);
    }

    @Test
    public void itsLeapRisesFallsAndSlamsWithAShockwave() {
        // mode 0: it sets up its animation (drawn with what art there is)
        Boss boss = new Boss(70, (short) 200, (short) 240, 100, 10, 0);
        boss.returnX = 260;
        boss.setAttack(new Item2[0], new int[0], (byte) 3);
        assertEquals(4, boss.type);
        int lowest = boss.y;
        int tick = 0;
        while (boss.type == 4 && tick < 500) {
            boss.tick();
            lowest = Math.min(lowest, boss.y);
            tick++;
        }
        assertTrue("it rose to the top", lowest <= -500);
        assertEquals("it landed at home", 240, boss.y);
        assertEquals("where it was sent", 260, boss.x);
        assertEquals(2, boss.type);
        assertEquals(10, Shake.time);
        // the shockwave runs as it is painted: two effects a paint, out to 50 steps
        for (int i = 0; i < 60; i++) {
            boss.paint(WorldLoop.painter());
        }
        assertEquals(100, MapWorld.effects.size());
    }
}
