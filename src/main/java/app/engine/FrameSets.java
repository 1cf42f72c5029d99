package app.engine;

/** A strip's frame count. */
public final class FrameSets {

    public static int frameCount(game.sprite.SpriteFrame frames) {
        return frames.rows;
    }
}
