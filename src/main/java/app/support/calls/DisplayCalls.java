package app.support.calls;

import game.guard.runtime.ScaleAccessors;

/** The canvas base's show gate and scale, under these names. */
public final class DisplayCalls {

    public static int displayFlag() {
        return ScaleAccessors.getState();
    }

    public static int getScale() {
        return ScaleAccessors.getScale();
    }
}
