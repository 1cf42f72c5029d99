package game.data.io;

import java.io.DataInputStream;
import java.io.IOException;

import game.sprite.SpriteTables;

/** Bridges of the sprite set reader: stream reads, a frame's y offsets, slot numbers, gates. */
public final class Game {

    public static byte readByte(DataInputStream in) throws IOException {
        return in.readByte();
    }

    /** JDK wrapper: frees memory before the icon table is allocated. */
    public static void prepare() {
        System.gc();
    }

    public static short[] getYOffsets(SpriteTables frame) {
        return frame.yOffsets;
    }

    /** JDK wrapper: a sequence end marker -(500 + slot) gives its slot. */
    public static int toSlot(int value) {
        return Math.abs(value);
    }

    /** The gate of the icon lookup by id. */
    public static int getFrameMode() {
        return main.LevelGate.getLevel();
    }

    /** The vertical shift of a drawn frame; nothing in the build moves it, so it is 0. */
    public static int getVerticalShift() {
        return 0;
    }
}
