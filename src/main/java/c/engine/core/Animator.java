package c.engine.core;

import app.sprite.AnimationSet;

/** Bridges of the battle creature: its animation's loading and frames, random, its icon, a gate. */
public final class Animator {

    /** Reads the animation at path (throws when it is missing). */
    public static void load(AnimationSet animation, String path) throws java.io.IOException {
        java.io.InputStream stream = Animator.class.getResourceAsStream(path);
        if (stream == null) {
            throw new java.io.IOException(path);
        }
        animation.read(new java.io.DataInputStream(stream));
    }

    /** The unit's animation (its sprite asset). */
    public static Object frameCountOf(AnimationSet animation) {
        return animation;
    }

    public static int getLoadState() {
        return main.LevelGate.getLevel();
    }

    /** An icon frame (a sprite of the sprite manager) at (x, y). */
    public static void drawFrame(c.render.Painter painter, short sprite, int x, int y, int transform, int anchor) {
        game.sprite.SpriteLoader.drawSprite(painter, sprite, x, y, transform, anchor);
    }

    /** low to high - 1. */
    public static int random(int low, int high) {
        return game.main.Engine.roller.between(low, high);
    }

    public static int hitCountOf(game.sprite.Sprite2 unit) {
        return unit.hitTimer;
    }
}
