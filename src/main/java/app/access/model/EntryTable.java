package app.access.model;

import app.sprite.ControlSet;
import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge of class 93 (app.main2.ChatHelper): the inventory, a unit's level, the local player. */
public final class EntryTable {

    /** THE inventory's items by slot (c.engine.core.Inventory.player). */
    public static ControlSet[] convertRecords(Item2 unit) {
        return c.engine.core.Inventory.player.items;
    }

    public static int codeOf(Item2 unit) {
        return unit.level;
    }

    public static Item2 getDefaultEntry() {
        return MapWorld.player;
    }
}
