package app.main;

/** The decoder under this name, and the gate of the effect layers' name table. */
public final class MainTable {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int initMode() {
        return main.LevelGate.getLevel();
    }
}
