package game.engine.core;

import javax.microedition.lcdui.Image;

import game.sprite.PartFrame;
import game.sprite.PartSet;
import game.sprite.SpriteLoader;

/** Bridges of the sprite manager: the atlas images, the checksums, a part set's frames, a gate. */
public final class Frames {

    public static Image[] getAtlas() {
        return SpriteLoader.labels;
    }

    public static byte[] getChecksums() {
        return SpriteLoader.caretY;
    }

    public static PartFrame[] getFrames(PartSet set) {
        return set.frames;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The gate of the sprite manager's region draw. */
    public static int getMode() {
        return main.IntGate.getKey();
    }
}
