package app.sprite;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A frame of a one-shot animation (app.sprite.ScheduledTask): a sprite id and its offset from the
 * animation's spot. The animations (frame sets, numbered from 1) are read from their data
 * (read: a count of sets; per set a frame count, then per frame a short sprite id and two signed
 * bytes dx, dy); no such data ships, so sets stays empty until it is read.
 */
public final class AnimFrame {

    public final short id;
    public final int dx;
    public final int dy;

    public AnimFrame(short id, int dx, int dy) {
        this.id = id;
        this.dx = dx;
        this.dy = dy;
    }

    /** The frame sets, by animation number - 1. */
    public static AnimFrame[][] sets = new AnimFrame[0][];

    public static void read(DataInputStream in) throws IOException {
        AnimFrame[][] read = new AnimFrame[in.readUnsignedByte()][];
        for (int i = 0; i < read.length; i++) {
            read[i] = new AnimFrame[in.readUnsignedByte()];
            for (int f = 0; f < read[i].length; f++) {
                read[i][f] = new AnimFrame(in.readShort(), in.readByte(), in.readByte());
            }
        }
        sets = read;
    }
}
