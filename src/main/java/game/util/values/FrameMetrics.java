package game.util.values;

import game.sprite.SpriteFrame;

/** A frame strip's frame height. */
public final class FrameMetrics {

    public static int frameWidth(SpriteFrame frames) {
        return frames.height;
    }


    /** Gate of the starburst's palette. */
    public static int mode() {
        return main.LevelGate.getLevel();
    }
}
