package b.game.text;

/** The decoder and a StringBuffer's text under these names. */
public final class BufferText {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static String builderToString(StringBuffer buffer) {
        return buffer.toString();
    }
}
