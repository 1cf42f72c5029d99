package c.engine.core;

/** Bridges of the battle creature: its animation's loading and frames, random, its icon, a gate. */
public final class Animator {

    /** Reads the sprite set (class 73) at path. */
    public static void load(game.sprite.ClanModeFlags set, String path) {
        set.loadFromResource(path);
    }

    /** The unit's sprite set (its sprite asset). */
    public static Object frameCountOf(game.sprite.ClanModeFlags animation) {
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
