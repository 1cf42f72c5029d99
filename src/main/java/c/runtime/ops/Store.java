package c.runtime.ops;

import java.util.Hashtable;

import app.sprite.ItemInfo;
import app.sprite.ItemLoader;
import app.sprite.ItemRecord;

/** Item bridges: the option templates, an option's value, a template's text, replace and put. */
public final class Store {

    public static ItemInfo[] itemInfoTable() {
        return c.engine.core.Inventory.options;
    }

    public static int valueOf(ItemLoader option) {
        return option.level;
    }

    public static String valueOf(ItemRecord template) {
        return template.text;
    }

    /** The text with each placeholder replaced by the value (class 51's replace). */
    public static String apply(String text, String placeholder, String value) {
        return c.sprite.buttonImage.replaceAll(text, placeholder, value);
    }

    public static Object apply(Hashtable table, Object key, Object value) {
        return table.put(key, value);
    }
}
