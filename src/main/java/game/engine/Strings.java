package game.engine;

/** The text of a builder. */
public final class Strings {

    public static String build(StringBuilder builder) {
        return builder.toString();
    }
}
