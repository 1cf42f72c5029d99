package app.util.core;

/** The decoder under this name, and the step of the effects' random source. */
public final class StateSupport {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** Draws one number from the effects' random source. */
    public static void advanceState() {
        game.main.Engine.random.nextInt();
    }
}
