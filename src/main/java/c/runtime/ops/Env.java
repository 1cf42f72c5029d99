package c.runtime.ops;

import java.util.Hashtable;

import app.sprite.ItemInfo;
import app.sprite.ItemRegistry;

/** Item bridges: the one item template table and its key, a template's label, a positive gate. */
public final class Env {

    public static Hashtable table() {
        return ItemRegistry.registry;
    }

    public static Object getEntry(short code) {
        return Short.valueOf(code);
    }

    public static String wrap(ItemInfo template) {
        return template.label;
    }

    public static int counter() {
        return main.IntGate.getKey();
    }
}
