package app.core;

/** Gate of app.core.Accessors. */
public final class Toggles {

    public static int value() {
        return main.IntGate.getKey();
    }
}
