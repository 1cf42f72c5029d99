package app.guard.model;

/** A gate. */
public final class DepthGate {

    public static int getCount() {
        return main.IntGate.getKey();
    }

    // The name table (app.ui.model.LookupTable, class 76).

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
