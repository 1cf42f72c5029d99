package app.main;

/** A gate and the decoder under these names. */
public final class HeaderText {

    public static int getHeaderText() {
        return main.IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
