package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.sprite.MenuWidget;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The history list (class 45, MenuWidget): rows come as HISTORY messages through the dispatcher,
 * a row of a listed key replaces it at the front, and the map screen's frame times and paints them
 * (row i at y 12 + 22 i, its elapsed time at the right of layout 0's top line).
 */
public class HistoryListTest {

    @BeforeClass
    public static void device() throws Exception {
        // The canvas that the map screen draws its soft keys for (its loop stays on the server menu).
        app.main.RunningMidlet.start();
        MapWorld.camera.width = 240;
    }

    private static int key(int index) {
        return ((MenuWidget) MenuWidget.template.elementAt(index)).paddingTop;
    }

    /** One painted frame's pixels in the box. */
    private static int[] paint(int x0, int y0, int x1, int y1) {
        MapScreen.instance.paint(WorldLoop.painter());
        int[] pixels = new int[(x1 - x0) * (y1 - y0)];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = MicroDevice.rgb(WorldLoop.SCREEN, x0 + i % (x1 - x0), y0 + i / (x1 - x0));
        }
        return pixels;
    }

    @Test
    public void rowsArriveAreTimedPaintedAndReplacedByKey() throws Exception {
        MapScreen.install();
        new MapBytes().header(2).noTypes().none().none().none().none().send(MapScreen.MAP);
        new MapBytes().row(1, 0, "Apples", 0, 3, 65).send(MapScreen.HISTORY);
        new MapBytes().row(2, 2, "Village", 0, 0, 0).send(MapScreen.HISTORY);
        assertEquals(2, MenuWidget.template.size());
        assertEquals(2, key(0));
        // Row 1 (key 1) starts at y 34: its time is 0 until a frame's update times it (65 s).
        int width = app.main.GameScreen.instance.scaledWidth();
        int[] untimed = paint(width - 40, 35, width, 45);
        MapScreen.instance.update();
        int[] timed = paint(width - 40, 35, width, 45);
        assertFalse(Arrays.equals(untimed, timed));
        // Key 1 again, in layout 1: it replaces the old row and comes to the front.
        new MapBytes().row(1, 1, "Apples", 2, 3, 65).send(MapScreen.HISTORY);
        assertEquals(2, MenuWidget.template.size());
        assertEquals(1, key(0));
        assertEquals(1, ((MenuWidget) MenuWidget.template.elementAt(0)).alignY);
        // A finished row (key 3) in front of key 1 goes when key 1 comes again, which is not listed twice.
        new MapBytes().row(3, 2, "Done", 3, 3, 0).send(MapScreen.HISTORY);
        new MapBytes().row(1, 0, "Apples", 3, 4, 65).send(MapScreen.HISTORY);
        assertEquals(2, MenuWidget.template.size());
        assertEquals(1, key(0));
    }
}
