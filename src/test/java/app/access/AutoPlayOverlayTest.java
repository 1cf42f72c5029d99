package app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.main.RunningMidlet;
import c.render.Painter;
import game.sprite.Item2;
import game.sprite.MapWorld;
import game.sprite.MicroDevice;
import game.sprite.WorldLoop;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The auto-play overlay (ChatState.report(Painter)) shows the counts: its header lines, then one
 * row per shown player; drawn onto an image, one more player on the map gives one more row.
 */
public class AutoPlayOverlayTest {

    private static final int WIDTH = 240;
    private static final int HEIGHT = 160;
    private static final int BACKGROUND = 0x404040;

    @BeforeClass
    public static void midlet() throws Exception {
        RunningMidlet.start();
    }

    @After
    public void off() {
        ChatState.ready = false;
        MapWorld.clear();
    }

    private static Image paintOverlay() {
        Image image = Image.createImage(WIDTH, HEIGHT);
        Painter painter = WorldLoop.painter(image);
        Graphics g = painter.graphics;
        g.setColor(BACKGROUND);
        g.fillRect(0, 0, WIDTH, HEIGHT);
        ChatState.report(painter);
        return image;
    }

    /** Whether anything was drawn in rows top..bottom-1. */
    private static boolean drawn(Image image, int top, int bottom) {
        for (int y = top; y < bottom && y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                if (MicroDevice.rgb(image, x, y) != BACKGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The lowest row with anything drawn. */
    private static int bottom(Image image) {
        for (int y = HEIGHT - 1; y >= 0; y--) {
            if (drawn(image, y, y + 1)) {
                return y;
            }
        }
        return -1;
    }

    private static void addPlayer(int id, String name) {
        Item2 other = new Item2(id, name, 100 + id, 192);
        other.kind = 1;
        MapWorld.characters.addElement(other);
    }

    @Test
    public void showsOneRowPerShownPlayer() {
        ChatState.getInstance();
        MapWorld.clear();
        MapWorld.player.name = "me";
        addPlayer(2, "two");
        addPlayer(3, "three");
        Item2 hidden = new Item2(4, "hidden", 120, 192);
        hidden.kind = 1;
        hidden.hidden = true;
        MapWorld.characters.addElement(hidden);

        // Off: only the status line at the top.
        Image off = paintOverlay();
        assertTrue(drawn(off, 0, 10));
        assertTrue(!drawn(off, 30, HEIGHT));

        // On: the two header lines (counts and tick) and three player rows from y 40.
        ChatState.ready = true;
        Image three = paintOverlay();
        assertTrue(drawn(three, 10, 30));
        assertTrue(drawn(three, 40, 50));
        int bottomOfThree = bottom(three);

        addPlayer(5, "five");
        Image four = paintOverlay();
        assertEquals(bottomOfThree + 10, bottom(four));
    }
}
