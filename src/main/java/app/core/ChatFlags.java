package app.core;

/**
 * The chat label's state as the auto-play supervisor (app.layout.ChatState) drives it: shown (the
 * label is up, which pauses the supervisor's unpaused steps), active (it takes the typed input),
 * and done (the supervisor has turned auto-play on).
 */
public final class ChatFlags {

    public static boolean active;
    public static boolean shown;
    public static boolean done;
}
