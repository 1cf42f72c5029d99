/*
 * Static appends that return the builder passed in, so calls chain, plus a pass-through to
 * main.IntGate's decoder.
 */
package app.main2;

/** StringBuilder appends and the decoder under these names. */
public final class TextAppender {

    public static StringBuilder appendText(StringBuilder builder, String text) {
        return builder.append(text);
    }

    /**
     * StringBuilder.append(long) writes the value in decimal, with a minus sign when negative.
     */
    public static StringBuilder appendLong(StringBuilder builder, long value) {
        return builder.append(value);
    }

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
