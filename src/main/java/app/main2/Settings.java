package app.main2;

/** Gate of the homing arrow's accessors. */
public final class Settings {

    public static int status() {
        return main.LevelGate.getLevel();
    }
}
