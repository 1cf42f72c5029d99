package game.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.render.Painter;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Speech bubbles (class 2, alignment): wrapped, sized in 10 px tiles, kept in the map, hidden out of range. */
public class SpeechBubbleTest {

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    @Before
    public void world() {
        MapWorld.clear();
        MapWorld.map = new TileMap(40, 20); // 960 x 480 px
        MapWorld.camera.x = 0;
        MapWorld.camera.y = 0;
        MapWorld.camera.scroll = 0;
        MapWorld.camera.width = 240;
        MapWorld.camera.height = 200;
        MapWorld.player.x = 120;
        MapWorld.player.y = 150;
        MapWorld.player.target = null;
    }

    @Test
    public void textIsWrappedIntoTenPixelTilesAndKeptInsideTheMap() {
        alignment bubble = new alignment("a rather long sentence that the bubble has to wrap", 400, 200);
        assertTrue(bubble.titleText.length > 1);
        assertEquals(0, bubble.byteTable % 10);
        assertEquals(0, bubble.bitCount % 10);
        assertTrue(bubble.bitCount >= (bubble.titleText.length + 1) * 12 + 1);
        // A short text gets the narrow bubble (60 px).
        assertEquals(60, new alignment("hi", 400, 200).caretY);
        // Near the map's left edge it is pushed right of 30, near the right edge left of width - 30.
        alignment left = new alignment("hello there", 10, 200);
        assertTrue(left.dataPath > 30);
        alignment right = new alignment("hello there", 950, 200);
        assertTrue(right.dataPath + right.byteTable < 960 - 30);
    }

    /** A bubble whose centre is dx from the player, inside the view vertically. */
    private static alignment at(int dx) {
        alignment bubble = new alignment("hi", 300, 120);
        bubble.dataPath = MapWorld.player.x + dx - bubble.byteTable / 2;
        alignment.drawSprites(bubble);
        return bubble;
    }

    @Test
    public void aBubbleOutOfRangeIsHidden() {
        alignment near = at(30);
        alignment edge = at(100);
        alignment far = at(101);
        alignment behind = at(-101);
        alignment.updateFrames();
        assertFalse(near.labels);
        assertFalse(edge.labels);
        assertTrue(far.labels);
        assertTrue(behind.labels);
        // Out of the view vertically it is hidden too.
        near.bandEdges = 200 + 5;
        alignment.updateFrames();
        assertTrue(near.labels);
    }

    private static Image blank(int w, int h) {
        Image image = Image.createImage(w, h);
        Graphics g = image.getGraphics();
        g.setColor(0x808080);
        g.fillRect(0, 0, w, h);
        return image;
    }

    @Test
    public void onlyShownBubblesAreDrawn() {
        alignment shown = at(-60);
        alignment hidden = at(110);
        alignment.updateFrames();
        Image image = blank(240, 200);
        Painter painter = WorldLoop.painter(image);
        alignment.drawAll(painter);
        // A shown bubble is a black rounded box (its left inside, at mid height, is fill).
        int y = shown.bandEdges + shown.bitCount / 2;
        assertEquals(0, MicroDevice.rgb(image, shown.dataPath + 2, y));
        assertEquals(0x808080, MicroDevice.rgb(image, hidden.dataPath + 2, hidden.bandEdges + hidden.bitCount / 2));
    }

    @Test
    public void drawTilesPaintsARoundedBox() {
        Image image = blank(100, 60);
        Painter painter = WorldLoop.painter(image);
        alignment.drawTiles(painter, 10, 10, 50, 30, 0xFF0000, false);
        assertEquals(0xFF0000, MicroDevice.rgb(image, 35, 25));
        assertEquals(0, MicroDevice.rgb(image, 35, 10));   // top edge: black outline
        assertEquals(0, MicroDevice.rgb(image, 10, 25));   // left edge: black outline
        assertEquals(0x808080, MicroDevice.rgb(image, 10, 10)); // corner: rounded off
        assertEquals(0x808080, MicroDevice.rgb(image, 61, 25)); // outside
    }
}
