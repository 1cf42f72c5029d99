package guard;

import java.util.Hashtable;

import app.sprite.ItemInfo;

/** Shared one-line bridges that several files call under this name. */
public final class TableAccess {

    public static ItemInfo getHandle(model.bullets option) {
        return option.versionCode;
    }

    public static String getFlagged(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static Object getIndex(Hashtable table, Object key) {
        return table.get(key);
    }
}
