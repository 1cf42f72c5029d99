package game.sprite;

import static org.junit.Assert.assertEquals;

import app.sprite.Creature;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The creature's sprite set (class 73): the set it reads, filled from bytes in the reader's format,
 * is what the map screen draws it with, plain and, facing left, mirrored.
 */
public class SpriteSetTest {

    private static final int RED = 0xFF0000;
    private static final int GREEN = 0x00FF00;
    private static final int BLUE = 0x0000FF;

    @BeforeClass
    public static void device() throws Exception {
        // The canvas that the map screen draws its soft keys for (its loop stays on the server menu).
        app.main.RunningMidlet.start();
    }

    /**
     * Icons: a byte count, then per icon a byte id and x, y, w, h as unsigned bytes. Frames: a
     * short count, then per frame a byte part count and per part a short x, a short y and a byte
     * icon id. Then a short count of labels (the frame sequence) and the labels.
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
        out.writeShort(1);
        out.writeShort(0);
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

    private static int at(int x, int y) {
        return MicroDevice.rgb(WorldLoop.SCREEN, x, y);
    }

    @Test
    public void theCreatureIsDrawnWithItsSetPlainAndMirrored() throws Exception {
        new MapBytes().header(10).monsterType().none().none().none()
                .monsters(new int[][]{{51, 120, 100, 1}}).send(MapScreen.MAP);
        Creature creature = (Creature) MapWorld.findMonster(51);
        ClanModeFlags set = (ClanModeFlags) creature.spriteAsset;
        set.loadFromBytes(spriteSet());
        set.image = sheet();

        // facing right at (140, 192): icon 0 at its feet, icon 1 at (+5, +2)
        MapScreen.instance.paint(WorldLoop.painter());
        assertEquals(RED, at(140, 192));
        assertEquals(GREEN, at(142, 193));
        assertEquals(BLUE, at(145, 194));
        assertEquals(BLUE, at(147, 196));

        // facing left: each part flipped, its right edge at x - its x, icon 0's halves swapped
        creature.facing = -1;
        MapScreen.instance.paint(WorldLoop.painter());
        assertEquals(GREEN, at(137, 192));
        assertEquals(RED, at(140, 193));
        assertEquals(BLUE, at(133, 194));
        assertEquals(BLUE, at(135, 196));
        assertEquals(0x6EC6FF, at(141, 191));
    }
}
