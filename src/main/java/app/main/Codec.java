package app.main;

import main.IntGate;

/** One of the string decoders, and a gate. */
public final class Codec {

    public static int guard() {
        return IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }
}
