package app.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util2.TextFont;
import c.render.Painter;
import game.sprite.MicroDevice;
import game.sprite.WorldLoop;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** Marquee text (class 43, RetryController): centred when it fits, else pause, scroll, re-enter. */
public class MarqueeTextTest {

    private static final int X = 20;
    private static final int W = 100;
    private static final String LONG = "A marquee line that is much wider than its box";

    private static Image image;

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
        image = Image.createImage(X + W + 20, 20);
    }

    /** One step drawn on a black image; the columns that hold text. */
    private static boolean[] step(String text, int width) {
        Painter painter = WorldLoop.painter(image);
        Graphics g = painter.graphics;
        g.setClip(0, 0, image.getWidth(), image.getHeight());
        g.setColor(0);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        RetryController.step(painter, text, X, 2, width, 16, TextFont.PLAIN);
        boolean[] lit = new boolean[image.getWidth()];
        for (int x = 0; x < lit.length; x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                lit[x] |= MicroDevice.rgb(image, x, y) != 0;
            }
        }
        return lit;
    }

    private static int first(boolean[] lit) {
        for (int x = 0; x < lit.length; x++) {
            if (lit[x]) {
                return x;
            }
        }
        return -1;
    }

    private static int last(boolean[] lit) {
        for (int x = lit.length - 1; x >= 0; x--) {
            if (lit[x]) {
                return x;
            }
        }
        return -1;
    }

    @Test
    public void shortTextIsCentredAndStays() {
        RetryController.resetCounters();
        boolean[] lit = step("Hi", W);
        int middle = (first(lit) + last(lit)) / 2;
        assertTrue(Math.abs(middle - (X + W / 2)) <= 2);
        for (int i = 0; i < 60; i++) {
            step("Hi", W);
        }
        assertArrayEquals(lit, step("Hi", W));
    }

    @Test
    public void textAsWideAsTheBoxDoesNotScroll() {
        int width = TextFont.PLAIN.stringWidth("Exactly");
        RetryController.resetCounters();
        boolean[] lit = step("Exactly", width);
        for (int i = 0; i < 80; i++) {
            step("Exactly", width);
        }
        assertArrayEquals(lit, step("Exactly", width));
    }

    @Test
    public void longTextPausesScrollsClipsAndReentersFromTheRight() {
        int textWidth = TextFont.PLAIN.stringWidth(LONG);
        assertTrue(textWidth > W + 40);
        step("another text", W); // a new text restarts the scroll
        boolean[] start = step(LONG, W);
        // Drawn from the box's left edge and clipped to the box.
        assertTrue(first(start) >= X && first(start) <= X + 2);
        assertTrue(last(start) < X + W);
        // 50 steps of pause: still at the start.
        for (int i = 2; i <= 50; i++) {
            assertArrayEquals(start, step(LONG, W));
        }
        assertArrayEquals(start, step(LONG, W)); // step 51 draws at 0, then moves
        boolean[] moved = step(LONG, W);          // step 52: one pixel to the left
        for (int x = X; x < X + W - 1; x++) {
            assertEquals(start[x + 1], moved[x]);
        }
        // One pixel a step until the whole text has left the box.
        for (int i = 2; i < textWidth; i++) {
            step(LONG, W);
        }
        // It re-enters 30 px inside the right edge, easing back to the start, then pauses.
        boolean[] reentry = step(LONG, W);
        assertEquals(X + W - 30, first(reentry), 2);
        boolean[] easing = step(LONG, W);
        assertTrue(first(easing) < first(reentry));
        boolean[] back = null;
        for (int i = 0; i < 10; i++) {
            back = step(LONG, W);
        }
        assertArrayEquals(start, back);
        // Outside the box nothing is ever drawn.
        for (int x = 0; x < X; x++) {
            assertFalse(back[x] || reentry[x]);
        }
    }
}
