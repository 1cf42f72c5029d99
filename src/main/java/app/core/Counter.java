package app.core;

/** Gate of app.core.Accessors. */
public final class Counter {

    public static int count() {
        return main.LevelGate.getLevel();
    }
}
