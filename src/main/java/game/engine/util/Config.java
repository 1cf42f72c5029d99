package game.engine.util;

/** Gate of the effect (class 65) accessors: its sign lets every caller read the field. */
public final class Config {

    public static int getState() {
        return main.IntGate.getKey();
    }
}
