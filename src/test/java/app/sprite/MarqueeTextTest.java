package app.sprite;

import static app.main.RunningMidlet.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.GameScreen;
import app.main.RunningMidlet;
import app.util2.TextFont;
import c.engine.core.ItemMessage;
import c.net.MessageDispatcher;
import c.render.Painter;
import game.sprite.MapBytes;
import game.sprite.MicroDevice;
import game.sprite.WorldLoop;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Marquee text (class 43, RetryController): the focused row of a menu (here the items) scrolls a
 * name wider than its box and leaves one that fits; its rule: pause, scroll, re-enter.
 */
public class MarqueeTextTest {

    private static final int X = 20;
    private static final int W = 100;
    private static final String LONG = "A marquee line that is much wider than its box";

    private static Image image;

    @BeforeClass
    public static void device() throws Exception {
        // The map screen, where no menu of the game loop's draws a marquee beside these.
        MapBytes.showMap();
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

    /** An item message: no options, then for each name a template (code 600 + i) and one item of it. */
    private static byte[] items(String... names) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(0);
        out.writeShort(names.length);
        for (int i = 0; i < names.length; i++) {
            out.writeShort(600 + i);
            out.writeByte(1);
            out.writeByte(0);
            out.writeUTF(names[i]);
            out.writeUTF("");
            out.writeByte(1);
            out.writeInt(0);
            out.writeShort(16);
            out.writeShort(16);
            out.writeBoolean(true);
        }
        out.writeByte(names.length);
        for (int i = 0; i < names.length; i++) {
            out.writeShort(600 + i);
            out.writeInt(1);
            out.writeByte(0);
        }
        return bytes.toByteArray();
    }

    /** The focused row's box (the first row, 160 wide in the middle) as the dialog paints it now. */
    private static int[] focusedRow() {
        Image screen = Image.createImage(GameScreen.instance.scaledWidth(), GameScreen.instance.scaledHeight());
        GameScreen.dialog.paint(WorldLoop.painter(screen));
        int left = (screen.getWidth() - 160) / 2;
        int[] pixels = new int[160 * 16];
        screen.getRGB(pixels, 0, 160, left, 40 + 5, 160, 16);
        return pixels;
    }

    @Test(timeout = 40000L)
    public void theFocusedRowOfTheItemsScrollsItsLongName() throws Exception {
        MapBytes.showMap();
        MessageDispatcher.INSTANCE.accept(new ByteBox((byte) ItemMessage.ITEMS, items(LONG, "Hi")));
        try {
            press(12);
            press(12);
            int[] start = focusedRow();
            Thread.sleep(2500L);
            assertFalse(Arrays.equals(start, focusedRow()));
            // The short name fits its box: it stays where it is.
            press(8);
            int[] still = focusedRow();
            Thread.sleep(1500L);
            assertArrayEquals(still, focusedRow());
        } finally {
            GameScreen.dialog = null;
        }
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
