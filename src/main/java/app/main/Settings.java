package app.main;

/** Gate of the homing missile's accessors. */
public final class Settings {

    public static int getLevel() {
        return main.IntGate.getKey();
    }
}
