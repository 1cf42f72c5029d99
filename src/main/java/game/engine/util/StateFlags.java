/*
 * A single pass-through that returns whatever IntGate.getKey yields.
 */
package game.engine.util;

import main.IntGate;

/** A gate. */
public final class StateFlags {

    public static int level() {
        return IntGate.getKey();
    }
}
