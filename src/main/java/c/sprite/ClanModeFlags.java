package c.sprite;

import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;

/**
 * The frame data of an animated effect (ClickSink), shared by id: its image (labels), the frame
 * rectangles cut from it, the frame sequence and the sequences by the owner's action.
 * read() takes it from its data: a frame count, per frame x, y, w, h (shorts) and the offset
 * ox, oy (signed bytes) from the effect's spot; the sequence (a count, frame numbers); the
 * number of action sequences, each a count and frame numbers (all counts and numbers unsigned
 * bytes).
 */
public final class ClanModeFlags {

    /** The effect id. */
    public int bandEdges;
    public Image labels;
    public short[][] rects;
    public short[] frames;
    public short[][] frameSets;

    public void read(DataInputStream in) throws IOException {
        rects = new short[in.readUnsignedByte()][];
        for (int i = 0; i < rects.length; i++) {
            rects[i] = new short[] {in.readShort(), in.readShort(), in.readShort(), in.readShort(), in.readByte(), in.readByte()};
        }
        frames = readSequence(in);
        frameSets = new short[in.readUnsignedByte()][];
        for (int i = 0; i < frameSets.length; i++) {
            frameSets[i] = readSequence(in);
        }
    }

    private static short[] readSequence(DataInputStream in) throws IOException {
        short[] sequence = new short[in.readUnsignedByte()];
        for (int i = 0; i < sequence.length; i++) {
            sequence[i] = (short) in.readUnsignedByte();
        }
        return sequence;
    }

    /** Draws frame number frame at (x, y), mirrored when flip is 1, by anchor. */
    public void draw(c.render.Painter painter, int frame, int x, int y, int flip, int anchor) {
        if (labels == null || rects == null || frame < 0 || frame >= rects.length) {
            return;
        }
        short[] r = rects[frame];
        int ox = flip == 1 ? -r[4] : r[4];
        painter.drawImageRegionScaled(labels, r[0], r[1], r[2], r[3], flip == 1 ? 2 : 0, x + ox, y + r[5], anchor == 0 ? 3 : anchor);
    }
}
