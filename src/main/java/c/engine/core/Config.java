package c.engine.core;

import app.sprite.ItemRecord;
import app.sprite.ItemRegistry;

/** Item bridges: the default name, an item's type from its template, and a positive gate. */
public final class Config {

    public static String defaultName() {
        return "";
    }

    /** The type (group) of the template with this code in the one template table, -1 if none. */
    public static int typeOf(short code) {
        ItemRecord template = ItemRegistry.findItem(code);
        return template == null ? -1 : template.group;
    }

    public static int level() {
        return main.IntGate.getKey();
    }
}
