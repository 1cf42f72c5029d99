/*
 * Static helpers for drawing text: a fixed font constant, a builder append that returns the same
 * builder, and a pass-through to main.IntGate's decoder.
 */
package app.main2;

/** A font, a StringBuilder append and the decoder. */
public final class TextKit {

    /**
     * The same PLAIN constant is returned on every call.
     */
    public static app.util2.TextFont getSmallFont() {
        return app.util2.TextFont.PLAIN;
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
