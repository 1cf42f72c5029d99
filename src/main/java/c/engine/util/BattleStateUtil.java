package c.engine.util;

import main.IntGate;

/** The decoder and its gates under this name. */
public final class BattleStateUtil {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int getKeyCount() {
        return IntGate.getKey();
    }

    public static int getModeFlags() {
        return IntGate.getKey();
    }
}
