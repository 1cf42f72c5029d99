package game.main;

/** The gate of the frame strip's row count. */
public final class GameFlags {

    public static int current() {
        return main.IntGate.getKey();
    }
}
