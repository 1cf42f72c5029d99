package c.support.bridge;

import main.LevelGate;

/** The gate of the image loader's plain fallback load. */
public final class Checks {

    public static int state() {
        return LevelGate.getLevel();
    }
}
