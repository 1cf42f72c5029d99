package main;

/** Gate of main.GatedAccess. */
public final class LocalGate {

    public static int value() {
        return LevelGate.getLevel();
    }
}
