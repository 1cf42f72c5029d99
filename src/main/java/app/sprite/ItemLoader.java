/*
 * Builds an item entry from a kind and a value: the value becomes its level, and the info is
 * picked from the shared item info table by kind. describe combines this loader's wrapped and
 * stored values with text loaded from a static short array, which cinitclone sets and clears
 * nulls.
 */
package app.sprite;

import c.Static;
import app.main2.Text;
import c.runtime.Helpers;
import c.runtime.ops.Conv;
import c.runtime.ops.Env;
import c.runtime.ops.Store;

public final class ItemLoader {
    private static short[] textData;
    public int level;
    public ItemInfo info;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
        textData = new short[]{674};
    }

    public ItemLoader() {}

    public ItemLoader(int kind, int value) {
        int k = kind, lv = value;
        // kinds 22 and 23 map to 6 and 7, with the value scaled by 1000
        if (k == 22) { k = 6; lv *= 1000; }
        if (k == 23) { k = 7; lv *= 1000; }
        this.level = lv;
        ItemInfo[] info = Conv.toItemInfoArray(Store.itemInfoTable());
        // The remapped kind indexes the converted table directly, so it must lie within that
        // array's bounds.
        this.info = info[k];
    }

    // the text data is only handed out while the counter is positive
    private static short[] loadDataPath() {
        short[] data;
        if (Env.counter() > 0) {
            data = textData;
        } else {
            data = null;
        }
        return data;
    }

    public final String describe() {
        // When Env.counter() is zero or less, loadDataPath supplies null as the text data to
        // Helpers.loadText.
        return Store.apply(Env.wrap(Helpers.unwrap(this)),
                Helpers.loadText(loadDataPath(), 0, 1, 641),
                Text.of(Store.valueOf(this)));
    }

    public static void clears() {
        textData = null;
    }
}
