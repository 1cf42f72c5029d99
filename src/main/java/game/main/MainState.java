/*
 * Forwards main.LevelGate's level to callers unchanged, through one static method.
 */
package game.main;

/** A gate. */
public final class MainState {

    public static int value() {
        return main.LevelGate.getLevel();
    }
}
