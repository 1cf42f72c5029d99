package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The effect (class 65, ItemFlagHolder) on its layer (class 9, SpriteConfig): an effect of each
 * family is spawned on a layer, the map's frame (tick, paint) runs it to its end, and the layer
 * then leaves the map's effect list.
 */
public class EffectLayerTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    /** The effect strips the sprite manager hands out: images the test makes, sized as the table says. */
    @Before
    public void world() {
        WorldLoop.reset();
        SpriteLoader.dataPath = new SpriteItem[ItemFlagHolder.table.length];
        for (int id = 0; id < ItemFlagHolder.table.length; id++) {
            short[] size = ItemFlagHolder.table[id];
            Image strip = Image.createImage(Math.max(size[0], 1), Math.max(size[1], 1));
            Graphics g = strip.getGraphics();
            g.setColor(0x00FF00);
            g.fillRect(0, 0, size[0], size[1]);
            SpriteLoader.dataPath[id] = new SpriteItem(strip, id);
        }
    }

    private static SlotIntHolder[] monsterTarget() {
        Item2 other = new Item2(9, "other", 180, 240);
        MapWorld.characters.addElement(other);
        return new SlotIntHolder[] {SlotIntHolder.of(other)};
    }

    /** Runs the map's frames until the effect ends and its layer leaves the effect list. */
    private static int runToEnd(ItemFlagHolder effect, int maxFrames) throws InterruptedException {
        c.render.Painter painter = WorldLoop.painter();
        int frames = 0;
        while (!MapWorld.effects.isEmpty() && frames < maxFrames) {
            WorldLoop.frame(painter);
            frames++;
            Thread.sleep(1);
        }
        assertTrue("the effect ended", effect.redraw);
        assertTrue("its layer left the map's effect list", MapWorld.effects.isEmpty());
        return frames;
    }

    @Test
    public void anEffectOfEachFamilyRunsToItsEndAndLeavesItsLayer() throws Exception {
        // falling banner, burst, sparks, rising particles, frame sequence: at a spot, layer 0..3
        int[][] spots = {{0, 101}, {3, 90}, {9, 4}, {10, 23}, {16, 1}};
        for (int i = 0; i < spots.length; i++) {
            int kind = spots[i][0];
            ItemFlagHolder effect = ItemFlagHolder.spawn(kind, 0, i % 4, 120, 200, 0, -1, (short) -1, null);
            assertEquals(1, MapWorld.effects.size());
            int frames = runToEnd(effect, 3000);
            assertTrue("kind " + kind + " ran " + frames + " frames", frames >= spots[i][1]);
        }
        // frame sequences following their caster, the beam, the homing particles, the ring
        Item2 caster = MapWorld.player;
        int[] cast = {18, 21, 24, 25};
        for (int i = 0; i < cast.length; i++) {
            SlotIntHolder[] target = monsterTarget();
            ItemFlagHolder effect = ItemFlagHolder.spawn(cast[i], 0, 2, caster, target[0], 0, (short) -1);
            runToEnd(effect, 3000);
        }
        ItemFlagHolder ring = ItemFlagHolder.spawn(26, 0, 3, 150, 200, 0, 0, (short) -1, monsterTarget());
        runToEnd(ring, 20000);
    }

    @Test
    public void theSparksAreDrawnInTheirPaletteAndRestartUntilTheirTimeIsUp() throws Exception {
        // sparks for 200 ms: they restart their lines until the time is up, then end
        long start = System.currentTimeMillis();
        ItemFlagHolder sparks = ItemFlagHolder.spawn(9, 0, 1, 120, 160, 0, -1, (short) 200, null);
        c.render.Painter painter = WorldLoop.painter();
        Graphics g = WorldLoop.SCREEN.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 240, 320);
        WorldLoop.frame(painter);
        assertEquals(8, sparks.parts().size());
        boolean palette = false;
        for (int y = 100; y < 220 && !palette; y++) {
            for (int x = 60; x < 180 && !palette; x++) {
                int rgb = MicroDevice.rgb(WorldLoop.SCREEN, x, y);
                palette = rgb == 0xF8E020 || rgb == 0xF8B048 || rgb == 0xFFFFFF;
            }
        }
        assertTrue("a spark line in the first palette's colours", palette);
        int frames = runToEnd(sparks, 100000);
        assertTrue("it ran until its 200 ms were up", System.currentTimeMillis() - start >= 200 && frames > 4);
        assertFalse(MapWorld.effects.contains(SpriteConfig.labels));
    }
}
