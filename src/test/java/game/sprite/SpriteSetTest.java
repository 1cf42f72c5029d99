package game.sprite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import c.render.Painter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.BeforeClass;
import org.junit.Test;

/** A sprite set read from bytes in the reader's format, and its frame drawn plain and mirrored. */
public class SpriteSetTest {

    private static final int RED = 0xFF0000;
    private static final int GREEN = 0x00FF00;
    private static final int BLUE = 0x0000FF;
    private static final int WHITE = 0xFFFFFF;

    @BeforeClass
    public static void device() throws Exception {
        MicroDevice.init();
    }

    /**
     * Icons: a byte count, then per icon a byte id and x, y, w, h as unsigned bytes. Frames: a
     * short count, then per frame a byte part count and per part a short x, a short y and a byte
     * icon id. Then a short label count and the labels; a label -(500 + slot) ends a slot's run.
     */
    private static byte[] spriteSet() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(2);
        out.writeByte(0); out.writeByte(0); out.writeByte(0); out.writeByte(4); out.writeByte(2);
        out.writeByte(1); out.writeByte(4); out.writeByte(0); out.writeByte(3); out.writeByte(3);
        out.writeShort(1);
        out.writeByte(2);
        out.writeShort(0); out.writeShort(0); out.writeByte(0);
        out.writeShort(5); out.writeShort(2); out.writeByte(1);
        short[] labels = {1, 2, -500, 3, -501, 4, 5, -502};
        out.writeShort(labels.length);
        for (short label : labels) {
            out.writeShort(label);
        }
        return bytes.toByteArray();
    }

    /** The sheet: icon 0 at (0,0) 4x2, red left half and green right half; icon 1 at (4,0) 3x3 blue. */
    private static Image sheet() {
        Image sheet = Image.createImage(8, 8);
        Graphics g = sheet.getGraphics();
        g.setColor(RED);
        g.fillRect(0, 0, 2, 2);
        g.setColor(GREEN);
        g.fillRect(2, 0, 2, 2);
        g.setColor(BLUE);
        g.fillRect(4, 0, 3, 3);
        return sheet;
    }

    private static Image draw(ClanModeFlags set, int x, int y, int mode) {
        Image target = Image.createImage(40, 30);
        Painter painter = WorldLoop.painter(target);
        set.drawFrame(painter, 0, x, y, mode, 2);
        return target;
    }

    @Test
    public void aSetReadFromBytesDrawsItsPartsWhereItsRectanglesSayAndMirrored() throws IOException {
        ClanModeFlags set = new ClanModeFlags();
        set.bandEdges = 201;
        set.loadFromBytes(spriteSet());
        set.exitRequested = sheet();

        // frame 0's bounds, and the sequences grouped into their slots (format 201)
        assertEquals(8, set.titleText);
        assertEquals(5, set.byteTable);
        assertArrayEquals(new short[]{1, 2}, set.dataPath[0]);
        assertArrayEquals(new short[]{3}, set.dataPath[1]);
        assertArrayEquals(new short[]{4, 5}, set.dataPath[2]);
        assertSame(set.dataPath[2], set.dataPath[9]);

        // plain: icon 0 at (10,10), icon 1 at (15,12)
        Image plain = draw(set, 10, 10, 0);
        assertEquals(RED, MicroDevice.rgb(plain, 10, 10));
        assertEquals(RED, MicroDevice.rgb(plain, 11, 11));
        assertEquals(GREEN, MicroDevice.rgb(plain, 12, 10));
        assertEquals(GREEN, MicroDevice.rgb(plain, 13, 11));
        assertEquals(WHITE, MicroDevice.rgb(plain, 14, 10));
        assertEquals(WHITE, MicroDevice.rgb(plain, 10, 12));
        assertEquals(BLUE, MicroDevice.rgb(plain, 15, 12));
        assertEquals(BLUE, MicroDevice.rgb(plain, 17, 14));
        assertEquals(WHITE, MicroDevice.rgb(plain, 18, 14));
        assertEquals(WHITE, MicroDevice.rgb(plain, 15, 15));

        // mirrored about x = 30: each part is flipped and placed right-anchored at 30 - its x, the
        // same pixels as the host draws for those rectangles (icon 0 at 30, icon 1 at 25)
        Image mirrored = draw(set, 30, 10, 1);
        Image expected = Image.createImage(40, 30);
        Graphics g = expected.getGraphics();
        g.drawRegion(set.exitRequested, 0, 0, 4, 2, Sprite.TRANS_MIRROR, 30, 10, Graphics.TOP | Graphics.RIGHT);
        g.drawRegion(set.exitRequested, 4, 0, 3, 3, Sprite.TRANS_MIRROR, 25, 12, Graphics.TOP | Graphics.RIGHT);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                assertEquals("pixel " + x + "," + y, MicroDevice.rgb(expected, x, y), MicroDevice.rgb(mirrored, x, y));
            }
        }
        // icon 0's halves are swapped: green now left of red, both right of icon 1's blue
        int green = firstX(mirrored, 10, GREEN);
        int red = firstX(mirrored, 10, RED);
        assertEquals(green + 2, red);
        assertEquals(WHITE, MicroDevice.rgb(mirrored, red + 2, 10));
        assertEquals(BLUE, MicroDevice.rgb(mirrored, green - 2, 12));
    }

    private static int firstX(Image image, int y, int rgb) {
        for (int x = 0; x < image.getWidth(); x++) {
            if (MicroDevice.rgb(image, x, y) == rgb) {
                return x;
            }
        }
        return -1;
    }
}
