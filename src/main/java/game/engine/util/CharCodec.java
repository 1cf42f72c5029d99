/*
 * Forwards decoding to IntGate.decode and a value read to LevelGate.getLevel, adding no logic.
 */
package game.engine.util;

import main.IntGate;
import main.LevelGate;

/** The decoder and a gate. */
public final class CharCodec {

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int isPositive() {
        return LevelGate.getLevel();
    }
}
