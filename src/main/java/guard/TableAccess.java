package guard;

import java.util.Hashtable;

import app.sprite.ItemInfo;

/** Shared one-line bridges that several files call under this name. */
public final class TableAccess {

    public static ItemInfo getInfo(model.bullets option) {
        return option.info;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static Object get(Hashtable table, Object key) {
        return table.get(key);
    }
}
