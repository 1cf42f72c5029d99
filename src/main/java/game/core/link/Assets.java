package game.core.link;

import app.sprite.AnimationSet;

/** Bridges of the boss: its animation's loading, its icon, random, a gate. */
public final class Assets {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** An icon frame (a sprite of the sprite manager) at (x, y). */
    public static void drawIcon(c.render.Painter painter, short sprite, int x, int y, int transform, int anchor) {
        game.sprite.SpriteLoader.drawSprite(painter, sprite, x, y, transform, anchor);
    }

    public static int guard() {
        return main.LevelGate.getLevel();
    }

    /** Reads the animation at path (throws when it is missing). */
    public static void load(AnimationSet animation, String path) throws java.io.IOException {
        c.engine.core.Animator.load(animation, path);
    }

    public static int pendingHitOf(game.sprite.Sprite2 unit) {
        return unit.hitTimer;
    }

    /** low to high - 1. */
    public static int random(int low, int high) {
        return game.main.Engine.roller.between(low, high);
    }

    /** The unit's animation (its sprite asset). */
    public static Object sizeOf(AnimationSet animation) {
        return animation;
    }
}
