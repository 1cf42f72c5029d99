package game.core.link;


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

    /** Reads the sprite set (class 73) at path. */
    public static void load(game.sprite.ClanModeFlags set, String path) {
        c.engine.core.Animator.load(set, path);
    }

    public static int pendingHitOf(game.sprite.Sprite2 unit) {
        return unit.hitTimer;
    }

    /** low to high - 1. */
    public static int random(int low, int high) {
        return game.main.Engine.roller.between(low, high);
    }

    /** The unit's animation (its sprite asset). */
    public static Object sizeOf(game.sprite.ClanModeFlags animation) {
        return animation;
    }
}
