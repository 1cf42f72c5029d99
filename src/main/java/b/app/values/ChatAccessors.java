package b.app.values;

import app.sprite.ControlSet;
import c.engine.core.Inventory;
import main.IntGate;

/** The clock, digit appending, the flag reset, an inventory slot's item id, and a gate. */
public final class ChatAccessors {

    public static long getZoneLabel() {
        return System.currentTimeMillis();
    }

    public static StringBuilder appendDigits(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static void resetState(int flag) {
        ValueState.flags.remove(flag);
    }

    /** The template id of the item in the inventory slot, or -1 for an empty slot. */
    public static int getLevel(int slot) {
        ControlSet item = Inventory.player.items[slot];
        return item == null ? -1 : item.shortCode;
    }

    /** What the compared texts' pattern is replaced by: nothing. */
    public static String getMinimum() {
        return "";
    }

    public static int getPositiveCount() {
        return IntGate.getKey();
    }
}
