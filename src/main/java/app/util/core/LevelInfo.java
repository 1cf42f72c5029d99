package app.util.core;

/** A unit's facing (1 right, -1 left). */
public final class LevelInfo {

    public static int getLevelValue(game.sprite.Item2 unit) {
        return unit.facing;
    }
}
