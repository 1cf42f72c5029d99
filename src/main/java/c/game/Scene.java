package c.game;

import c.sprite.DefaultsRegistry;
import game.sprite.MapWorld;
import java.util.Hashtable;

/** Bridge for scenery: whether a map is missing, its server image, a scenery's layer and x. */
public final class Scene {

    public static boolean isReady() {
        return MapWorld.mapId < 0;
    }

    /** The server image of the key (ImageStore: the cache, else the store, else asked for). */
    public static Object getImage(Hashtable cache, Object key) {
        return app.sprite.ImageStore.getEntry((String) key, cache).image;
    }

    public static int getMode(DefaultsRegistry scenery) {
        return scenery.ItemFlagHolder;
    }

    public static int baseX(DefaultsRegistry scenery) {
        return scenery.attackImage;
    }
}
