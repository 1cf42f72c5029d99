/*
 * A single static append that returns the builder it was given, for chaining.
 */
package app.main2;

/** String append. */
public final class StringUtil {

    public static StringBuilder append(StringBuilder builder, String text) {
        return builder.append(text);
    }
}
