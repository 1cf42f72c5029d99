package app.main;

/** Bridges of the sprite manager rendition: a decoder and a gate. */
public final class TextUtil {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The gate of the image create and width. */
    public static int getFlag() {
        return game.main.Config.getMode();
    }
}
