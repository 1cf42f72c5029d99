package game.sprite;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.GameMidlet;
import app.main.GameScreen;
import app.main.Wait;
import c.screen.ItemDialog;
import c.screen.OptionsMenu;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;

/**
 * A tap on the soft-key bar runs the key under it, on the map and on a dialog over it: the map's
 * left opens the options, their left the items, the items' right closes them, the map's right
 * opens the code entry.
 */
public class SoftKeyTapTest {

    /** A press and release at x on the bar, as the canvas gets them, and two ticks of the loop. */
    private static void tap(int x) throws InterruptedException {
        int y = GameScreen.instance.scaledHeight() - 5;
        int tick = GameScreen.tick;
        GameScreen.instance.pointerPressed(x, y);
        GameScreen.instance.pointerReleased(x, y);
        Wait.until(() -> GameScreen.tick > tick + 2, 2000L);
    }

    @Test(timeout = 40000L)
    public void eachBoxOfTheBarRunsItsOwnKey() throws Exception {
        MapBytes.showMap();
        Display display = Display.getDisplay(GameMidlet.instance);
        int right = GameScreen.instance.scaledWidth() - 10;
        try {
            tap(10);
            assertTrue(GameScreen.dialog instanceof OptionsMenu);
            tap(10);
            assertTrue(GameScreen.dialog instanceof ItemDialog);
            tap(right);
            assertNull(GameScreen.dialog);
            tap(right);
            assertTrue(Wait.until(() -> display.getCurrent() instanceof TextBox, 5000L));
        } finally {
            GameScreen.dialog = null;
            display.setCurrent(GameScreen.instance);
        }
    }
}
