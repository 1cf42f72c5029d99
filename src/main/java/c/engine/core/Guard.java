package c.engine.core;

import main.IntGate;

/** A gate of the session. */
public final class Guard {

    public static int flag() {
        return IntGate.getKey();
    }
}
