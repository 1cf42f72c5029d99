package game.engine.render;

import game.sprite.Particle;

/** Bridges of the effects' drawing: a piece's strip, age and start; a strip's width; a spark's x2. */
public final class Metrics {

    public static game.sprite.SpriteFrame getSprite(Particle part) {
        return part.sprite;
    }

    public static int getTime(Particle part) {
        return part.ticks;
    }

    public static int getStartTime(Particle part) {
        return part.delay;
    }

    public static int getWidth(game.sprite.SpriteFrame frames) {
        return frames.width;
    }

    public static int getX2(Particle part) {
        return part.width;
    }
}
