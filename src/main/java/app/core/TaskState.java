package app.core;

/** Set by the watchdog while flag 4387 is on and an automatic action holds the player. */
public final class TaskState {

    public static boolean dirty;
}
