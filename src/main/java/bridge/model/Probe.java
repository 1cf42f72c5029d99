package bridge.model;

/** Gate of main.GatedAccess. */
public final class Probe {

    public static int value() {
        return main.LevelGate.getLevel();
    }
}
