package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.util2.TextFont;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Entering a map shows its name in the banner (class 98, app.sprite.ListItem): a 150x55 panel at
 * the top centre over the map, gone once the map screen's frames have counted it down.
 */
public class BannerTest {

    private static final int PANEL = 0x203050;

    @BeforeClass
    public static void device() throws Exception {
        // The canvas that the map screen draws its soft keys for (its loop stays on the server menu).
        app.main.RunningMidlet.start();
    }

    private static int at(int x, int y) {
        return MicroDevice.rgb(WorldLoop.SCREEN, x, y);
    }

    @Test
    public void theMapsNameShowsUntilItsCountEnds() throws Exception {
        MapScreen.install();
        new MapBytes().header(9).noTypes().none().none().none().none().named("Town").send(MapScreen.MAP);
        MapScreen.instance.update();
        MapScreen.instance.paint(WorldLoop.painter());
        assertEquals(PANEL, at(50, 40));
        // The name is centred on the panel: its text spans the name's width about the middle.
        int middle = app.main.GameScreen.instance.scaledWidth() / 2;
        int left = 240;
        int right = 0;
        for (int x = 50; x < 2 * middle - 50; x++) {
            for (int y = 25; y < 45; y++) {
                if (at(x, y) != PANEL) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        int width = TextFont.BOLD.stringWidth("Town");
        assertEquals(middle - width / 2, left, 2);
        assertEquals(middle + width / 2, right, 2);
        for (int i = 1; i < 299; i++) {
            MapScreen.instance.update();
        }
        MapScreen.instance.paint(WorldLoop.painter());
        assertEquals(PANEL, at(50, 40));
        MapScreen.instance.update();
        MapScreen.instance.paint(WorldLoop.painter());
        assertNotEquals(PANEL, at(50, 40));
    }
}
