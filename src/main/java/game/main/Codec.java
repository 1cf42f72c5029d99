package game.main;

/** Bridge: the string decoder and its gate. */
public final class Codec {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getFlag() {
        return main.IntGate.getKey();
    }
}
