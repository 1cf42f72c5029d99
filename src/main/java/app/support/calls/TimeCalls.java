package app.support.calls;

import game.guard.runtime.ChatAccessors;

/** The loop's running gate and clock, under these names. */
public final class TimeCalls {

    public static int loopFlag() {
        return ChatAccessors.getRunning();
    }

    public static long currentTimeMillis() {
        return ChatAccessors.getTime();
    }
}
