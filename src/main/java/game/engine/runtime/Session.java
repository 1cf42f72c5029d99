package game.engine.runtime;

/** Gate of the effect (class 65) accessors: its sign lets every caller read the field. */
public final class Session {

    public static int getStatus() {
        return main.IntGate.getKey();
    }
}
