package app.main2;

/** A gate and the decoder under these names. */
public final class KeyCheck {

    public static int keyHash() {
        return main.IntGate.getKey();
    }

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
