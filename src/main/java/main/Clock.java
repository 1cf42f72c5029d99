package main;

/** Gate of app.core.Accessors. */
public final class Clock {

    public static int tick() {
        return main.IntGate.getKey();
    }
}
