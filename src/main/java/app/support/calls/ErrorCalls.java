package app.support.calls;

import app.main.ValueAccessors;

/** The canvas base's frame-count gate and its error report, under these names. */
public final class ErrorCalls {

    public static int counterFlag() {
        return ValueAccessors.getState();
    }

    public static void handle(Exception e) {
        ValueAccessors.logText(e);
    }
}
