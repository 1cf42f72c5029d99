package c.support.bridge;

import main.IntGate;

/** The gate of the image loader's decode of the unmasked bytes. */
public final class Guards {

    public static int level() {
        return IntGate.getKey();
    }
}
