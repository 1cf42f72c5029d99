package b.app.values;

import main.IntGate;
import main.LevelGate;

/** The distance gate and the decoder under these names. */
public final class Accessors {

    public static int getBaseValue() {
        return LevelGate.getLevel();
    }

    public static String getIndex(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }
}
