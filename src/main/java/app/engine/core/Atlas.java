package app.engine.core;

import javax.microedition.lcdui.Image;

import app.sprite.SpriteLoader;
import game.sprite.PartFrame;
import game.sprite.PartSet;

/** Bridges of the sprite manager rendition: its atlas images and checksums, part frames, a gate. */
public final class Atlas {

    public static Image[] getPages() {
        return SpriteLoader.icons;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static byte[] getChecksums() {
        return SpriteLoader.bytes;
    }

    /** The gate of the region draw. */
    public static int getDrawFlag() {
        return game.engine.core.Frames.getMode();
    }

    public static PartFrame[] getMembers(PartSet set) {
        return set.frames;
    }
}
