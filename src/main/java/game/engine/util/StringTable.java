package game.engine.util;

/** Gate of the effect's timestamp accessor, and the decoder under this name. */
public final class StringTable {

    public static int getState() {
        return main.LevelGate.getLevel();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
