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
        rects = app.sprite.AnimationSet.readRects(in);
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
        app.sprite.AnimationSet.drawRect(painter, labels, rects, frame, x, y, flip, anchor == 0 ? 3 : anchor);
    }
}
