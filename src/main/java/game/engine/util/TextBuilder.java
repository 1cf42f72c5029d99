package game.engine.util;

/** Gate of the effect's frame draw, and StringBuilder wrappers. */
public final class TextBuilder {

    public static int getState() {
        return main.IntGate.getKey();
    }

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static String build(StringBuilder builder) {
        return builder.toString();
    }
}
