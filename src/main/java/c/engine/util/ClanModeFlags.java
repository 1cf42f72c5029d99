package c.engine.util;

import main.IntGate;

/** The gate of the MIDlet's game-loop task. */
public final class ClanModeFlags {

    public static int getModeCount() {
        return IntGate.getKey();
    }
}
