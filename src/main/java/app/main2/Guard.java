/*
 * Two static pass-throughs to main.IntGate: its table decoder, and its key under the name
 * getState.
 */
package app.main2;

/** The decoder and a gate. */
public final class Guard {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getState() {
        return main.IntGate.getKey();
    }
}
