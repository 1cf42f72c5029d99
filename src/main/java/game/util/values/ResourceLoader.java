package game.util.values;

/** The frame-size table of the effect images: {width, total height, rows} by id. */
public final class ResourceLoader {

    public static short[][] getTable() {
        return game.sprite.ItemFlagHolder.table;
    }
}
