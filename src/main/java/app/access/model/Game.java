package app.access.model;

import game.sprite.Item2;

/** Bridge of class 93 (app.main2.ChatHelper): the connection, a unit's state, the counter reset. */
public final class Game {

    /** True while the session is connected (c.net.MessageDispatcher). */
    public static boolean isReady() {
        return c.net.MessageDispatcher.INSTANCE.connected;
    }

    public static void flushRecord() {
        app.main.ValueAccessors.clearCounter();
    }

    public static boolean isValid(Item2 unit) {
        return unit.isAlive();
    }

    public static boolean isFrameReady(Item2 unit) {
        return !unit.hidden;
    }
}
