package b.app.values;

import app.ui.model.Label;
import c.engine.core.Inventory;

import java.util.Hashtable;

/** The numbered settings flags, the player's inventory, and the action command. */
public final class ValueState {

    /** The settings flags that are set, by number. */
    public static final Hashtable<Integer, Boolean> flags = new Hashtable<Integer, Boolean>();

    public static boolean isFlagged(int flag) {
        return flags.containsKey(flag);
    }

    public static Inventory getValues() {
        return Inventory.player;
    }

    public static Label getCurrentValues() {
        return Label.getInstance();
    }
}
