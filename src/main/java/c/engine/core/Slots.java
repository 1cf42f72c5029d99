package c.engine.core;

import app.sprite.ControlSet;
import app.sprite.ItemLoader;

/** Item bridges: an inventory item's option entries, and a name comparison. */
public final class Slots {

    public static ItemLoader[] itemsOf(Object item) {
        return ((ControlSet) item).items;
    }

    public static boolean sameName(String name, String other) {
        return name != null && name.equals(other);
    }
}
