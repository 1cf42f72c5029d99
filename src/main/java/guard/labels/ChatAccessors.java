package guard.labels;

import java.util.Hashtable;

import app.sprite.ItemInfo;
import app.sprite.ItemRegistry;

/** Shared one-line bridges that several files call under this name. */
public final class ChatAccessors {

    public static int getState() {
        return main.IntGate.getKey();
    }

    public static String toText(ItemInfo template) {
        return template.label;
    }

    /** The one item template table. */
    public static Hashtable getRegistry() {
        return ItemRegistry.registry;
    }

    public static Object toKey(short code) {
        return Short.valueOf(code);
    }
}
