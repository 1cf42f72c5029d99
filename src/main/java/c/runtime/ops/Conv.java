package c.runtime.ops;

import app.sprite.ItemInfo;
import app.sprite.ItemRecord;

/** Item bridges: the option template table, a template's code, and text. */
public final class Conv {

    public static ItemInfo[] toItemInfoArray(ItemInfo[] table) {
        return table;
    }

    public static short toCode(ItemRecord template) {
        return template.code;
    }

    public static String toText(String text) {
        return text;
    }
}
