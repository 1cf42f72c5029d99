package app.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The banner (class 98, ListItem): a 150x55 panel at the top centre that counts down to its flush. */
public class BannerTest {

    private static final int PANEL = 0x203050;
    private static Image image;

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
        MapWorld.camera.width = 240;
        image = Image.createImage(240, 80);
    }

    @Before
    public void clean() {
        ListItem.clears();
    }

    private static Image draw() {
        Painter painter = WorldLoop.painter(image);
        Graphics g = painter.graphics;
        g.setColor(0);
        g.fillRect(0, 0, 240, 80);
        ListItem.drawPage(painter);
        return image;
    }

    private static int at(int x, int y) {
        return MicroDevice.rgb(image, x, y);
    }

    @Test
    public void countsDownToItsFlush() {
        ListItem.setPending("Town", "Gate", 3);
        draw();
        // The panel spans x 45..195 and y 10..65 on a 240 wide screen (rounded corners); text over it.
        assertEquals(PANEL, at(50, 40));
        assertEquals(PANEL, at(185, 15));
        assertEquals(0, at(40, 30));
        assertEquals(0, at(200, 30));
        assertEquals(0, at(120, 70));
        boolean text = false;
        for (int x = 60; x < 180; x++) {
            text |= at(x, 28) != PANEL || at(x, 45) != PANEL;
        }
        assertTrue(text);
        ListItem.onPageDone();
        ListItem.onPageDone();
        assertTrue(ListItem.hasPending);
        assertEquals(PANEL, at(50, 40));
        ListItem.onPageDone();
        // The third tick reaches 0 and flushes it: nothing is drawn any more.
        assertFalse(ListItem.hasPending);
        draw();
        assertEquals(0, at(50, 40));
        // At 0 further ticks do nothing.
        ListItem.onPageDone();
        assertFalse(ListItem.hasPending);
    }

    @Test
    public void aNullNameIsIgnored() {
        ListItem.setPending(null, "Gate", 5);
        assertFalse(ListItem.hasPending);
        draw();
        assertEquals(0, at(50, 40));
    }

    @Test
    public void theCompactFormWaitsWhileTheCountIsAbove4990() {
        ListItem.scheduleLoad();
        assertTrue(ListItem.shown && ListItem.hasPending);
        ListItem.setPending("Loading", null, 5000);
        for (int i = 0; i < 9; i++) {
            ListItem.onPageDone();
        }
        draw(); // 4991: hidden
        assertEquals(0, at(50, 40));
        ListItem.onPageDone();
        draw(); // 4990: shown, with the marker left of the name
        assertEquals(PANEL, at(50, 40));
        ListItem.reset();
        assertFalse(ListItem.shown || ListItem.hasPending);
    }
}
