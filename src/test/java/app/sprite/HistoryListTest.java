package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import c.render.Painter;
import game.sprite.MapWorld;
import game.sprite.MicroDevice;
import game.sprite.WorldLoop;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The history list (class 45, MenuWidget): rows by key, finished rows pruned, 20 kept, 3 layouts. */
public class HistoryListTest {

    private static final int W = 200;

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
        MapWorld.camera.width = W;
    }

    @Before
    public void empty() {
        MenuWidget.template.removeAllElements();
    }

    private static MenuWidget row(int key, int progress, int goal) {
        MenuWidget row = new MenuWidget();
        row.paddingTop = key;
        row.paddingLeft = progress;
        row.width = goal;
        row.label = "Row " + key;
        row.lines = new String[] {"line"};
        return row;
    }

    private static int key(int index) {
        return ((MenuWidget) MenuWidget.template.elementAt(index)).paddingTop;
    }

    @Test
    public void the21stRowPrunesTheOldestFinishedOne() {
        // Row 1 is the oldest (new rows go to the front).
        MenuWidget oldest = row(1, 0, 5);
        MenuWidget.drawNode(oldest, 0, false);
        for (int k = 2; k <= 20; k++) {
            MenuWidget.drawNode(row(k, 1, 5), 0, false);
        }
        assertEquals(20, MenuWidget.template.size());
        oldest.paddingLeft = 5; // 5 of 5: finished
        MenuWidget.drawNode(row(21, 0, 5), 0, false);
        assertEquals(20, MenuWidget.template.size());
        assertEquals(21, key(0));
        // The finished row went; the oldest unfinished one (2) is kept.
        assertEquals(2, key(19));
        assertFalse(MenuWidget.template.contains(oldest));
    }

    @Test
    public void withoutAFinishedRowThe21stDropsTheLast() {
        for (int k = 1; k <= 20; k++) {
            // A goal of 0 never counts as finished, even with progress 0.
            MenuWidget.drawNode(row(k, 0, 0), 0, false);
        }
        MenuWidget.drawNode(row(21, 0, 0), 0, false);
        assertEquals(20, MenuWidget.template.size());
        assertEquals(21, key(0));
        assertEquals(2, key(19));
        // Depth -1 appends at the end, then the cap drops that last row again.
        MenuWidget.drawNode(row(22, 0, 0), -1, false);
        assertEquals(20, MenuWidget.template.size());
        assertEquals(2, key(19));
    }

    @Test
    public void aRowWithTheSameKeyIsReplacedInPlaceOrMovedToTheFront() {
        for (int k = 1; k <= 3; k++) {
            MenuWidget.drawNode(row(k, 0, 5), 0, false);
        }
        MenuWidget again = row(2, 3, 5);
        MenuWidget.drawNode(again, 0, false);
        assertEquals(3, MenuWidget.template.size());
        assertSame(again, MenuWidget.template.elementAt(1));
        MenuWidget front = row(1, 4, 5);
        MenuWidget.drawNode(front, 0, true);
        assertEquals(3, MenuWidget.template.size());
        assertSame(front, MenuWidget.template.elementAt(0));
    }

    private static Image paint(MenuWidget row) {
        Image image = Image.createImage(W, 22);
        Painter painter = WorldLoop.painter(image);
        Graphics g = painter.graphics;
        g.setColor(0);
        g.fillRect(0, 0, W, 22);
        row.layoutChildren(painter, 0, 0);
        return image;
    }

    /** Whether anything is drawn in the box. */
    private static boolean drawn(Image image, int x0, int y0, int x1, int y1) {
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (MicroDevice.rgb(image, x, y) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean same(Image a, Image b, int x0, int x1) {
        for (int x = x0; x < x1; x++) {
            for (int y = 0; y < 22; y++) {
                if (MicroDevice.rgb(a, x, y) != MicroDevice.rgb(b, x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static MenuWidget timed(int kind, long secondsAgo) {
        MenuWidget row = row(7, 3, 5);
        row.alignY = (byte) kind;
        row.startTime = secondsAgo < 0 ? 0 : System.currentTimeMillis() / 1000L - secondsAgo;
        row.updateTimer();
        return row;
    }

    @Test
    public void threeLayoutsAndTheElapsedSeconds() {
        Image minute = paint(timed(0, 65));
        Image hour = paint(timed(0, 3725));
        Image title = paint(timed(2, 65));
        // Layout 2: the title and an empty status line, nothing else.
        Image alone = Image.createImage(W, 22);
        Painter painter = WorldLoop.painter(alone);
        Graphics g = painter.graphics;
        g.setColor(0);
        g.fillRect(0, 0, W, 22);
        app.util2.TextFont.BOLD.drawString(painter, "Row 7", 3, 1, 0);
        assertTrue(same(title, alone, 0, W));
        // Layout 0 adds the line below and the elapsed time at the right of the top line.
        assertFalse(same(minute, title, 0, W));
        assertTrue(drawn(minute, W - 40, 0, W, 8));
        assertTrue(same(minute, hour, 0, 60));
        assertFalse(same(minute, hour, W - 60, W));
        // No start time: the elapsed time stays 0, as in a row never timed.
        MenuWidget fresh = row(7, 3, 5);
        assertTrue(same(paint(timed(0, -1)), paint(fresh), 0, W));
        assertFalse(same(paint(fresh), minute, W - 60, W));
        // Layout 1: the title carries progress/goal; the time moves to the second line.
        Image progress = paint(timed(1, 65));
        assertFalse(same(progress, title, 0, W));
        assertFalse(same(progress, minute, 0, W));
        assertFalse(drawn(progress, W - 40, 0, W, 22));
    }
}
