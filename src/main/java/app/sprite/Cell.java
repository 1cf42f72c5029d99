package app.sprite;

import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge of class 93 (app.main2.ChatHelper): the local player, its target, the inventory. */
public final class Cell {

    /** THE inventory's items by slot (c.engine.core.Inventory.player). */
    public static ControlSet[] emptyRecord(Item2 unit) {
        return c.engine.core.Inventory.player.items;
    }

    public static Item2 wrapRecord(Item2 unit) {
        return unit.target;
    }

    public static Item2 defaultItem() {
        return MapWorld.player;
    }

    public static Item2 latestItem() {
        return MapWorld.player.target;
    }

    /** True for the unit the player aims at. */
    public static boolean isTracked(Item2 unit) {
        return unit == MapWorld.player.target;
    }
}
