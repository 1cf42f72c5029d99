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

/** The battle creature (class 96) on the map: its attacks hit on their frame. */
public class CreatureTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Before
    public void world() {
        WorldLoop.reset();
    }

    /** Ticks the creature as the map screen does until its attack ends; the tick its victim is hit. */
    private static int hitTick(Creature creature, Item2 victim) {
        int before = victim.health;
        for (int tick = 1; tick <= 40; tick++) {
            creature.tick();
            if (victim.health != before) {
                return tick;
            }
        }
        return -1;
    }

    @Test
    public void itStandsOnTheMapAndDriftsHome() {
        Creature creature = new Creature(60, (short) 200, (short) 240, 80, 5);
        assertTrue(MapWorld.monsters.contains(creature));
        assertEquals(2, creature.type);
        creature.x = 300;
        creature.tick();
        // a quarter of the way home (x 220) per update
        assertEquals(280, creature.x);
    }

    @Test
    public void aCreaturesAttackHitsOnItsFrame() {
        Item2 victim = new Item2(1, "victim", 260, 240);
        Creature creature = new Creature(60, (short) 200, (short) 240, 80, 5);
        // pattern 0: index 8 of its 12-step table (each tick steps the index first)
        creature.startAttack(new Item2[] {victim}, new int[] {15}, (byte) 0);
        assertEquals(8, hitTick(creature, victim));
        assertEquals(85, victim.health);

        // pattern 2: index 12 of its 21-step table
        Creature second = new Creature(61, (short) 200, (short) 240, 80, 5);
        second.startAttack(new Item2[] {victim}, new int[] {20}, (byte) 2);
        assertEquals(12, hitTick(second, victim));
        assertEquals(65, victim.health);
    }

    @Test
    public void itsRangedPatternFiresABoltThatHitsOnArrival() {
        Item2 victim = new Item2(2, "victim", 360, 240);
        Creature creature = new Creature(62, (short) 200, (short) 240, 80, 5);
        creature.startAttack(new Item2[] {victim}, new int[] {12}, (byte) 1);
        for (int tick = 0; tick < 9; tick++) {
            creature.tick();
        }
        assertEquals(1, MapWorld.effects.size());
        assertTrue(MapWorld.effects.elementAt(0) instanceof Dialog);
        WorldLoop.runUntilEmpty(100);
        assertEquals(88, victim.health);
    }
}
