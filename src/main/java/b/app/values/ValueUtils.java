package b.app.values;

import app.sprite.ControlSet;
import c.engine.core.Inventory;

/** The distance step and the inventory's items, under these names. */
public final class ValueUtils {

    public static int isValidIndex(int delta) {
        return Math.abs(delta);
    }

    public static ControlSet[] getItems(Inventory inventory) {
        return inventory.items;
    }
}
