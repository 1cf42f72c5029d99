package app.main;

/** JDK wrappers of the effect setup: random numbers, the error report, a gate. */
public final class Platform {

    /** low to high - 1. */
    public static int randomInt(int low, int high) {
        return game.main.Engine.roller.between(low, high);
    }

    /** The report of a failed effect setup: only the exception, never the message text. */
    public static void log(StringBuilder message, String detail) {
        System.err.println(detail);
    }

    public static int quality() {
        return main.LevelGate.getLevel();
    }
}
