/*
 * Two static pass-throughs to main.IntGate: its key as a level, and its table decoder.
 */
package app.main2;

/** Gate and string decoder. */
public final class Cipher {

    public static int level() {
        return main.IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
