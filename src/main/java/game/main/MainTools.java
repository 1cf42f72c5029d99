/*
 * Forwards two calls to main.IntGate: its decoder, with the arguments unchanged, and its key.
 */
package game.main;

import main.IntGate;

/** The decoder and a gate. */
public final class MainTools {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int state() {
        return IntGate.getKey();
    }
}
