package game.sprite;

/**
 * A target of an effect: a unit on the map named by its kind (0 a monster, 1 a character) and
 * its server id; unit() finds it in the world (MapWorld).
 */
public final class SlotIntHolder {

    public int type;
    public int id;

    public SlotIntHolder(int type, int id) {
        this.type = type;
        this.id = id;
    }

    /** A reference to a unit on the map (a monster is Sprite2, else a character). */
    public static SlotIntHolder of(Item2 unit) {
        return new SlotIntHolder(unit instanceof Sprite2 ? 0 : 1, unit.id);
    }

    /** The unit, or null when it is no longer on the map. */
    public Item2 unit() {
        if (type == 0) {
            return MapWorld.findMonster(id);
        }
        if (MapWorld.player.id == id) {
            return MapWorld.player;
        }
        return MapWorld.findCharacter(id);
    }
}
