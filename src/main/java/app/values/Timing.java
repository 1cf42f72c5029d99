package app.values;

/** The gate of the sprite set's frame table. */
public final class Timing {

    public static int getSpriteMode() {
        return main.IntGate.getKey();
    }

    // Class 93's rendition (b.sprite.ByteStreamGate).

    /** True while the session is connected (c.net.MessageDispatcher). */
    public static boolean isRunning() {
        return c.net.MessageDispatcher.INSTANCE.connected;
    }

    public static void restart() {
        app.main.ValueAccessors.clearCounter();
    }

    public static boolean hasCodeFlag(game.sprite.Item2 unit) {
        return unit.isAlive();
    }

    public static boolean isCodeFlagged(game.sprite.Item2 unit) {
        return !unit.hidden;
    }
}
