package game.engine;

import game.sprite.SpriteFrame;

/** Bridges of the effects' strips: their frame count, and the name a strip is loaded by. */
public final class FrameUtil {

    public static int getFrameCount(SpriteFrame frames) {
        return frames.rows;
    }

    /** The resource name of image index of a sheet: the sheet's name and the index. */
    public static String getFrameSource(String name, int index) {
        return name + index;
    }
}
