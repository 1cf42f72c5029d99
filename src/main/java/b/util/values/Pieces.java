package b.util.values;

import app.sprite.ControlSet;
import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge of class 93's rendition (b.sprite.ByteStreamGate): the inventory, a unit's level, the local player. */
public final class Pieces {

    /** THE inventory's items by slot (c.engine.core.Inventory.player). */
    public static ControlSet[] getPieces(Item2 unit) {
        return c.engine.core.Inventory.player.items;
    }

    public static int getRank(Object unit) {
        return ((Item2) unit).level;
    }

    public static Item2 getCurrent() {
        return MapWorld.player;
    }
}
