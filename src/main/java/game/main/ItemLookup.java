package game.main;

/** A unit's server id (the id an effect's target names). */
public final class ItemLookup {

    public static int getSlotIndex(game.sprite.Item2 unit) {
        return unit.id;
    }
}
