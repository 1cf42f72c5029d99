package app.main2;

import main.IntGate;

/** One of the string decoders, and a gate. */
public final class Decoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int level() {
        return IntGate.getKey();
    }
}
