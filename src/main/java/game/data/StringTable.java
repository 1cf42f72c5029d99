package game.data;

import main.IntGate;

/** The decoder and its gates under this name. */
public final class StringTable {

    public static int getRuntimeKey() {
        return IntGate.getKey();
    }

    public static int getArmorLabel() {
        return IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }
}
