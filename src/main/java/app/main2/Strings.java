package app.main2;

/** The decoder under this name. */
public final class Strings {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** Gate of the dialog chrome (c.ui.FocusState). */
    public static int getStatus() {
        return main.IntGate.getKey();
    }
}
