/*
 * Static one-line forwards: an ItemLoader's info field, main.IntGate.decode, and a Hashtable get.
 */
package c.runtime;

import java.util.Hashtable;

import app.sprite.ItemInfo;
import app.sprite.ItemLoader;

/** Shared one-line helpers that several files call under this name. */
public final class Helpers {

    public static ItemInfo unwrap(ItemLoader option) {
        return option.info;
    }

    public static String loadText(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /**
     * Returns null when the key is absent; a null key makes Hashtable.get throw
     * NullPointerException.
     */
    public static Object lookup(Hashtable table, Object key) {
        return table.get(key);
    }
}
