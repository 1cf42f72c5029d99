/*
 * Forwards gate reads unchanged to main.IntGate's key or to main.LevelGate's level.
 */
package main;

/** A gate. */
public final class SessionState {

    public static int getStage() {
        return IntGate.getKey();
    }

    public static int mode() {
        return LevelGate.getLevel();
    }

    /**
     * Reads the same source as mode, so the two answer alike.
     */
    public static int phase() {
        return main.LevelGate.getLevel();
    }
}
