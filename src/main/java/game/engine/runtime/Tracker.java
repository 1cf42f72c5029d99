package game.engine.runtime;

/** Gate of the effect (class 65) accessors: its sign lets every caller read the field. */
public final class Tracker {

    public static int getLevel() {
        return main.IntGate.getKey();
    }
}
