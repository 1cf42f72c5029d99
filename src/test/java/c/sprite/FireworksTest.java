package c.sprite;

import static org.junit.Assert.assertTrue;

import game.sprite.MapWorld;
import game.sprite.MicroDevice;
import game.sprite.WorldLoop;

import javax.microedition.lcdui.Graphics;

import org.junit.BeforeClass;
import org.junit.Test;

/** The fireworks (class 24, SpriteTicker): a rocket rises, then bursts into sparks. */
public class FireworksTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
        MapWorld.camera.width = 240;
        MapWorld.camera.height = 320;
    }

    @Test
    public void aRocketRisesThenBurstsIntoRedSparks() throws Exception {
        SpriteTicker.cinitclone();
        c.render.Painter painter = WorldLoop.painter();
        Graphics g = WorldLoop.SCREEN.getGraphics();
        boolean red = false;
        long end = System.currentTimeMillis() + 15000;
        while (!red && System.currentTimeMillis() < end) {
            g.setColor(0);
            g.fillRect(0, 0, 240, 320);
            SpriteTicker.tick(painter);
            int[] pixels = new int[240 * 320];
            WorldLoop.SCREEN.getRGB(pixels, 0, 240, 0, 0, 240, 320);
            for (int i = 0; i < pixels.length && !red; i++) {
                red = (pixels[i] & 0xFFFFFF) == 0xFF0000;
            }
            Thread.sleep(20);
        }
        assertTrue("the burst's sparks are drawn in red", red);
    }
}
