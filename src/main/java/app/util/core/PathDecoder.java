package app.util.core;

/** The decoder under this name. */
public final class PathDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
