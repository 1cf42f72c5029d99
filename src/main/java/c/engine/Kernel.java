package c.engine;

/** Bridge: the body palette (none ships: bodies are drawn in plain colours), clock, text. */
public final class Kernel {

    public static int[] palette() {
        return null;
    }

    public static long clock(Object owner) {
        return System.currentTimeMillis();
    }

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }
}
