package b.util.values;

import c.sprite.Layer;
import game.sprite.Item2;
import game.sprite.MapWorld;

/** Bridge of class 93's rendition (b.sprite.ByteStreamGate): a unit's count, its monster, the skill in use. */
public final class PieceLookup {

    public static int getCountOrZero(Object unit) {
        return ((Item2) unit).count;
    }

    /** The monster of the unit's id on the map, or null. */
    public static game.sprite.Sprite2 getCodeSprite(Item2 unit) {
        return MapWorld.findMonster(unit.id);
    }

    /** The local player's skill in use. */
    public static Layer getDefaultEntry(Item2 player) {
        return Layer.current;
    }
}
