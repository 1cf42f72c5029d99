package b.data.codec;

/** The decoder under this name. */
public final class ShortCodec {

    public static String createSpec(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
