package app.util.values;

import main.IntGate;

/** The gate of the MIDlet's game-loop task. */
public final class RuntimeState {

    public static int getActiveCount() {
        return IntGate.getKey();
    }
}
