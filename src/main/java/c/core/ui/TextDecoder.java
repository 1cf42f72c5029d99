/*
 * Two static pass-throughs: table decoding forwarded to IntGate, and LevelGate's level returned by
 * guard.
 */
package c.core.ui;

import main.IntGate;
import main.LevelGate;

/** The decoder and a gate. */
public final class TextDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int guard() {
        return LevelGate.getLevel();
    }
}
