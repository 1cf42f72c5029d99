package app.core;

/** The supervisor's (app.layout.ChatState) text and hunt checks. */
public final class ChatUtil {

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }

    /** There is something to hunt: the map has monsters. */
    public static boolean isActive() {
        return !game.sprite.MapWorld.monsters.isEmpty();
    }
}
