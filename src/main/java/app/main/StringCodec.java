package app.main;

/** One of the string decoders. */
public final class StringCodec {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
