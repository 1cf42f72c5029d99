package game.util.values;

/** The frame-size table of the effect images: {width, total height, rows} by id. */
public final class ResourceLoader {

    public static short[][] getTable() {
        return game.sprite.ItemFlagHolder.table;
    }


    // The starburst's (game.sprite.PlasmaField) calls.

    public static void addTo(java.util.Vector list, Object item) {
        list.addElement(item);
    }

    /** A resource by name (in the one folder). */
    public static java.io.InputStream open(int folder, String name) {
        return ResourceLoader.class.getResourceAsStream(name);
    }
}
