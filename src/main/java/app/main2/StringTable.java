package app.main2;

import main.IntGate;

/** The decoder under this name. */
public final class StringTable {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }
}
