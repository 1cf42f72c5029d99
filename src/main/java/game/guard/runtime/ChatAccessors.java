package game.guard.runtime;

import main.IntGate;

/** The loop's running gate and clock. */
public final class ChatAccessors {

    public static int getRunning() {
        return IntGate.getKey();
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }
}
