package game.engine;

import game.sprite.SpriteFrame;

/** Bridges of the effects' strips: a strip's frame count, a piece's overlay strip. */
public final class Frames {

    public static int frameCount(SpriteFrame frames) {
        return frames.rows;
    }

    public static SpriteFrame getOverlay(game.sprite.Particle part) {
        return part.overlay;
    }
}
