package app.core;

/** Gate of app.core.Accessors. */
public final class Guard {

    public static int level() {
        return main.IntGate.getKey();
    }
}
