package app.access.model;

import c.sprite.Layer;
import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge of class 93 (app.main2.ChatHelper): a unit's count, its monster, the skill in use. */
public final class LayerTable {

    public static int lengthOf(Item2 unit) {
        return unit.count;
    }

    /** The monster of the unit's id on the map, or null. */
    public static game.sprite.Sprite2 toRecord(Item2 unit) {
        return MapWorld.findMonster(unit.id);
    }

    /** The local player's skill in use. */
    public static Layer defaultLayer(Item2 player) {
        return Layer.current;
    }
}
