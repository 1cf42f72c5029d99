package c.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.GameScreen;
import game.sprite.BaseProcessor;

import org.junit.BeforeClass;
import org.junit.Test;

/** A button's tap and activation, through the canvas's pointer state and the current screen. */
public class BrushTest {

    /** A screen that keeps the last activation it was handed. */
    static final class Screen extends BaseProcessor {
        Integer id;
        Object arg;

        public void handle(int id, Object arg) {
            this.id = id;
            this.arg = arg;
        }
    }

    /** The MicroEmulator device that Image and Font need, as the headless host sets it up. */
    @BeforeClass
    public static void device() throws Exception {
        game.sprite.MicroDevice.init();
    }

    @Test
    public void aTapInsideConfirmsAndActivationGoesToTheOwnHandlerElseTheCurrentScreen() {
        Screen screen = new Screen();
        GameScreen.gameScreen = screen;
        final Object[] own = new Object[2];
        Brush withHandler = new Brush("OK", new Handler() {
            public void handle(int id, Object arg) {
                own[0] = id;
                own[1] = arg;
            }
        }, 3, "picked");
        Brush plain = new Brush("Go", 7, "row");
        plain.offsetX = 10;
        plain.offsetY = 20;

        // Released outside the 76x24 box: no tap.
        GameScreen.pointerX = 90;
        GameScreen.pointerY = 25;
        GameScreen.pointerDown = false;
        GameScreen.pointerReleased = true;
        assertFalse(plain.isTapped());
        // Released inside it: a tap.
        GameScreen.pointerX = 80;
        assertTrue(plain.isTapped());

        withHandler.activate();
        assertEquals(3, own[0]);
        assertEquals("picked", own[1]);
        assertNull(screen.id);

        plain.activate();
        assertEquals(Integer.valueOf(7), screen.id);
        assertEquals("row", screen.arg);
        // The activation took the release.
        assertFalse(plain.isTapped());
    }
}
