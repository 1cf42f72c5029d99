/*
 * Paints three colour bands into a mutable 4x12 image, cuts it into 4x4 frames with SpriteFrame,
 * draws frames 1 and 2 onto a blank screen image, and reads pixels back to check that each frame
 * covers exactly its own 4x4 square in its own colour.
 */
package game.sprite;

import static org.junit.Assert.assertEquals;

import c.render.Painter;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** An image cut into frames stacked vertically: the frame asked for is the one drawn. */
public class FrameStripTest {

    @BeforeClass
    public static void device() throws Exception {
        // Image needs the emulator device set up before any image is created.
        MicroDevice.init();
    }

    @Test
    public void theFrameAskedForIsDrawnFromItsRowOfTheStrip() {
        // three 4x4 frames: red, green, blue
        Image strip = Image.createImage(4, 12);
        Graphics g = strip.getGraphics();
        int[] colors = {0xFF0000, 0x00FF00, 0x0000FF};
        for (int i = 0; i < colors.length; i++) {
            g.setColor(colors[i]);
            // Frame i fills y 4i to 4i+3, so frame 1 is green at y 4..7 and frame 2 is blue at y
            // 8..11.
            g.fillRect(0, i * 4, 4, 4);
        }
        SpriteFrame frames = new SpriteFrame(strip, 4, 4);
        // A strip 12 px high with 4 px frames gives 3 rows.
        assertEquals(3, frames.rows);

        // A new mutable image starts white, so 0xFFFFFF marks pixels that no frame drew.
        Image screen = Image.createImage(20, 20);
        Painter painter = WorldLoop.painter(screen);
        frames.draw(1, 5, 5, 0, Graphics.TOP | Graphics.LEFT, painter);
        frames.draw(2, 12, 5, 0, Graphics.TOP | Graphics.LEFT, painter);

        assertEquals(0x00FF00, MicroDevice.rgb(screen, 5, 5));
        assertEquals(0x00FF00, MicroDevice.rgb(screen, 8, 8));
        // Frame 1 drawn at (5, 5) covers x and y 5..8, so (9, 5) and (5, 9) lie just outside it.
        assertEquals(0xFFFFFF, MicroDevice.rgb(screen, 9, 5));
        assertEquals(0xFFFFFF, MicroDevice.rgb(screen, 5, 9));
        assertEquals(0x0000FF, MicroDevice.rgb(screen, 12, 5));
        assertEquals(0x0000FF, MicroDevice.rgb(screen, 15, 8));
        // Frame 2 drawn at x 12 ends at x 15, so x 16 stays white.
        assertEquals(0xFFFFFF, MicroDevice.rgb(screen, 16, 8));
    }
}
