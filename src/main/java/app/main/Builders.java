/*
 * Static pass-throughs: the small text font, a StringBuilder append that returns the same builder
 * for chaining, and the shared table decoder.
 */
package app.main;

/** A font, a StringBuilder append and the decoder. */
public final class Builders {

    public static app.util2.TextFont style() {
        return app.main2.TextKit.getSmallFont();
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
