package game.sprite;

/** Bridge: whether a unit is out of reach (hidden) for targeting. */
public final class CacheMeta {

    public static boolean isLocked(Item2 unit) {
        return unit.hidden;
    }

    /** The action command object (class 16): Label's one instance; ItemCategory is its rendition. */
    public static ItemCategory categoryInstance() {
        return ItemCategory.instance;
    }
}
