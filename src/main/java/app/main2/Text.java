package app.main2;

/** JDK wrapper: a number as text. */
public final class Text {

    public static String of(int value) {
        return String.valueOf(value);
    }

    public static StringBuilder append(StringBuilder sb, String text) {
        return sb.append(text);
    }

    /** The gate of the image loader's key getters. */
    public static int mode() {
        return main.LevelGate.getLevel();
    }


    // The battle creature's (app.sprite.Creature) calls.

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getMode() {
        return main.IntGate.getKey();
    }
}
