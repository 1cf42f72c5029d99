/*
 * Starts the running canvas, checks that the server menu is up, then repaints it into the shared
 * screen image and scans each pixel for pure red, until one turns up or 15 seconds pass.
 */
package c.sprite;

import static org.junit.Assert.assertTrue;

import app.main.GameScreen;
import app.main.RunningMidlet;
import c.screen.ServerMenu;
import game.sprite.WorldLoop;

import org.junit.Test;

/** The server menu paints the fireworks (class 24, SpriteTicker): a rocket rises, then bursts into red sparks. */
public class FireworksTest {

    @Test
    public void theServerMenuShowsARocketBurstingIntoRedSparks() throws Exception {
        RunningMidlet.start();
        assertTrue(GameScreen.gameScreen instanceof ServerMenu);
        boolean red = false;
        long end = System.currentTimeMillis() + 15000;
        // Stops at the first red pixel found or at the deadline, whichever comes first.
        while (!red && System.currentTimeMillis() < end) {
            GameScreen.gameScreen.paint(WorldLoop.painter());
            // The 240x320 buffer and the scanline stride of 240 match the region read.
            int[] pixels = new int[240 * 320];
            WorldLoop.SCREEN.getRGB(pixels, 0, 240, 0, 0, 240, 320);
            for (int i = 0; i < pixels.length && !red; i++) {
                // The mask drops the alpha byte, so only the colour is compared.
                red = (pixels[i] & 0xFFFFFF) == 0xFF0000;
            }
            Thread.sleep(20);
        }
        assertTrue("the burst's sparks are drawn in red", red);
    }
}
