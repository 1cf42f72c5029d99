package main;

/** A gate and the chosen server of app.core.Accessors. */
public final class Host {

    public static int phase() {
        return LevelGate.getLevel();
    }

    /** The server chosen in the server list (c.screen.ServerConfig). */
    public static int selectedIndex() {
        return c.screen.ServerConfig.selectedIndex;
    }
}
