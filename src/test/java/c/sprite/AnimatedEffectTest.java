package c.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.sprite.AnimFrame;
import app.sprite.ScheduledTask;
import game.sprite.EffectBurst;
import game.sprite.MapWorld;
import game.sprite.MicroDevice;
import game.sprite.WorldLoop;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The animated effects (class 34, ClickSink) and the one-shot animation (ScheduledTask) on the map. */
public class AnimatedEffectTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Before
    public void world() {
        WorldLoop.reset();
    }

    @Test
    public void theFixedEffects42To46StepThroughTheirTables() {
        ClickSink effect = new ClickSink(43, 100, 100, 3, 1, 1);
        int[] seen = new int[12];
        for (int i = 0; i < seen.length; i++) {
            effect.update();
            seen[i] = ClickSink.getFrame(effect);
        }
        int[] table = {2, 2, 2, 2, 2, 3, 3, 3, 3, 3};
        for (int i = 0; i < table.length; i++) {
            assertEquals(table[i], seen[i]);
        }
    }

    @Test
    public void aSpawnedEffectWhoseArtIsMissingRunsAsThePlainBurstAndLeaves() {
        MapWorld.spawnEffect(102, 120, 200, 1);
        assertEquals(1, MapWorld.effects.size());
        assertTrue(MapWorld.effects.elementAt(0) instanceof EffectBurst);
        int frames = WorldLoop.runUntilEmpty(100);
        assertEquals(12, frames);
        assertTrue(MapWorld.effects.isEmpty());
    }

    @Test
    public void aOneShotAnimationPlaysTwiceAndLeavesTheList() throws Exception {
        // one animation of three frames (no sprite: -1), each 4 px further right
        byte[] data = {1, 3, -1, -1, 0, 0, -1, -1, 4, 0, -1, -1, 8, 0};
        AnimFrame.read(new DataInputStream(new ByteArrayInputStream(data)));
        ScheduledTask.schedule(1, 50, 60);
        assertEquals(1, MapWorld.effects.size());
        Graphics g = WorldLoop.SCREEN.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 240, 320);
        c.render.Painter painter = WorldLoop.painter();
        ((game.sprite.MapPart) MapWorld.effects.elementAt(0)).paint(painter);
        assertEquals(0xFFE060, MicroDevice.rgb(WorldLoop.SCREEN, 50, 60));
        int frames = WorldLoop.runUntilEmpty(50);
        assertEquals(6, frames);
        assertFalse(MapWorld.effects.iterator().hasNext());
    }
}
