/*
 * Returns LevelGate's current level on each call; nothing is cached.
 */
package bridge.model;

/** Gate of main.GatedAccess. */
public final class Status {

    public static int value() {
        return main.LevelGate.getLevel();
    }
}
