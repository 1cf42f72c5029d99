package main;

/** Gate of app.core.Accessors. */
public final class Session {

    public static int mode() {
        return main.LevelGate.getLevel();
    }
}
