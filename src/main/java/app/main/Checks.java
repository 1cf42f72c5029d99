/*
 * Static pass-throughs to the shared gate's key and its table decoder, adding no logic.
 */
package app.main;

/** A gate and the decoder. */
public final class Checks {

    public static int value() {
        return main.IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
