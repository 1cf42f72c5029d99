package c.access.model;

/** The decoder and a StringBuffer's text under these names. */
public final class Builders {

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static String toText(StringBuffer buffer) {
        return buffer.toString();
    }
}
