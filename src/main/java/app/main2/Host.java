package app.main2;

import app.sprite.ControlSet;
import c.engine.core.Inventory;

/** Item bridges: an inventory item's slot in the one inventory, and its template code. */
public final class Host {

    public static int slotOf(ControlSet item) {
        return Inventory.indexOf(item);
    }

    public static short kindOf(ControlSet item) {
        return item.shortCode;
    }
}
