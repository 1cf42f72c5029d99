/*
 * Returns the level gate's value as the switch state.
 */
package app.core;

/** Gate of app.core.Accessors. */
public final class Switches {

    public static int state() {
        return main.LevelGate.getLevel();
    }
}
