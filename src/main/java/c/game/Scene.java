package c.game;

import c.sprite.DefaultsRegistry;
import game.sprite.MapWorld;
import java.util.Hashtable;

/** Bridge for scenery: whether a map is missing, the image cache, a scenery's layer and x. */
public final class Scene {

    public static boolean isReady() {
        return MapWorld.mapId < 0;
    }

    public static Object getImage(Hashtable cache, Object key) {
        return cache.get(key);
    }

    public static int getMode(DefaultsRegistry scenery) {
        return scenery.ItemFlagHolder;
    }

    public static int baseX(DefaultsRegistry scenery) {
        return scenery.attackImage;
    }
}
