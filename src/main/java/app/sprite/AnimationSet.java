package app.sprite;

import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;

/**
 * The animation of a battle creature or the boss: its image and the frame rectangles cut from
 * it. read() takes the frames from their data: a frame count, then per frame x, y, w, h (shorts)
 * and the offset ox, oy (signed bytes) of the frame from the unit's feet.
 */
public final class AnimationSet {

    public Image image;
    public short[][] rects;

    public void read(DataInputStream in) throws IOException {
        rects = readRects(in);
    }

    /** Frame rectangles as read() takes them (also the animated effect's, c.sprite.ClanModeFlags). */
    public static short[][] readRects(DataInputStream in) throws IOException {
        short[][] read = new short[in.readUnsignedByte()][];
        for (int i = 0; i < read.length; i++) {
            read[i] = new short[] {in.readShort(), in.readShort(), in.readShort(), in.readShort(), in.readByte(), in.readByte()};
        }
        return read;
    }

    public int frameCount() {
        return rects == null ? 0 : rects.length;
    }

    /** Draws a frame at (x, y), mirrored when flip is 1, by anchor (nothing while art is missing). */
    public void draw(c.render.Painter painter, int frame, int x, int y, int flip, int anchor) {
        drawRect(painter, image, rects, frame, x, y, flip, anchor == 2 ? 33 : anchor);
    }

    /** Draws frame rectangle number frame of image at (x, y) by its offset, mirrored when flip is 1. */
    public static void drawRect(c.render.Painter painter, Image image, short[][] rects, int frame, int x, int y, int flip, int anchor) {
        if (image == null || rects == null || frame < 0 || frame >= rects.length) {
            return;
        }
        short[] r = rects[frame];
        int ox = flip == 1 ? -r[4] : r[4];
        painter.drawImageRegionScaled(image, r[0], r[1], r[2], r[3], flip == 1 ? 2 : 0, x + ox, y + r[5], anchor);
    }
}
