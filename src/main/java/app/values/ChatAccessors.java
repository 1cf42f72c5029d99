package app.values;

/**
 * The supervisor's (app.layout.ChatState) clock, its readiness, the chat label's focus and the
 * player's nudge. The clock is the system clock (ms) unless a fixed time is set (fixedTime >= 0).
 */
public final class ChatAccessors {

    /** A fixed time for the supervisor's clock (ms), or -1 for the system clock. */
    public static long fixedTime = -1L;

    public static long now() {
        return fixedTime >= 0 ? fixedTime : System.currentTimeMillis();
    }

    /** More than ms have passed since the time. */
    public static boolean collides(long since, long ms) {
        return now() - since > ms;
    }

    /** The seconds left of a 30 s wait that began at the time, as text (class 64's wait text). */
    public static String formatWait(long since, int seconds) {
        return app.main.ValueAccessors.formatLong(since);
    }

    /** The controller can be supervised: a map is loaded. */
    public static boolean isReady(app.access.ChatState controller) {
        return controller != null && game.sprite.MapWorld.mapId >= 0;
    }

    /** The chat label takes the typed input. */
    public static void focus(game.sprite.DefaultLabelHolder label) {
        app.core.ChatFlags.active = label != null;
    }

    public static void moveTo(int x, int y) {
        game.sprite.MapWorld.player.walkTo(x, y);
    }

    /** Gate of the recorded skill (positive: it is read). */
    public static int keyHash() {
        return main.IntGate.getKey();
    }
}
