package app.util.values;

import main.IntGate;

/** The decoder and its gates under this name. */
public final class TextDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int getKeyLength() {
        return IntGate.getKey();
    }

    public static int getKey() {
        return IntGate.getKey();
    }
}
