package game.main;

/** The decoder under this name. */
public final class Hashes {

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
