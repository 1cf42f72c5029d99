package game.data.io;

import java.io.DataInputStream;
import java.io.IOException;

import game.sprite.ClanModeFlags;

/** Bridges of the sprite set reader: short reads, its label list, array copy, the draw gate. */
public final class ShortData {

    public static short readShort(DataInputStream in) throws IOException {
        return in.readShort();
    }

    public static short[] getLabels(ClanModeFlags set) {
        return set.frameSequence;
    }

    public static void copy(short[] src, int srcPos, short[] dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }

    /** The gate of the sprite set's part drawing. */
    public static int getDrawMode() {
        return main.IntGate.getKey();
    }
}
