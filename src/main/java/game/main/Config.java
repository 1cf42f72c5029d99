package game.main;

/** Bridges of the sprite manager: a decoder and a gate. */
public final class Config {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The gate of the sprite manager's image create and width. */
    public static int getMode() {
        return main.IntGate.getKey();
    }

    public static int configCode() {
        return main.IntGate.getKey();
    }
}
