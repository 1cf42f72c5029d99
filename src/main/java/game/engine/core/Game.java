/*
 * Static bridges onto shared MapWorld and GameScreen state: the map id, the arena flag, the
 * hotspot vector and a hotspot's right edge, plus setting the screen's dirty flag and clearing a
 * player's carried item.
 */
package game.engine.core;

import app.main.GameScreen;
import game.sprite.ClanCapacity;
import game.sprite.Item2;
import game.sprite.MapWorld;
import java.util.Vector;

/** Bridge: the map id, arena flag, hotspot list, a hotspot's right edge, refresh, use. */
public final class Game {

    public static int getState() {
        return MapWorld.mapId;
    }

    public static boolean isActive() {
        return MapWorld.arena;
    }

    /**
     * Adds to whichever vector is passed; pass getScene() to reach MapWorld.hotspots.
     */
    public static void register(Vector scene, ClanCapacity hotspot) {
        scene.addElement(hotspot);
    }

    public static Vector getScene() {
        return MapWorld.hotspots;
    }

    public static short getRight(ClanCapacity hotspot) {
        return hotspot.right;
    }

    public static void redraw() {
        GameScreen.dirty = true;
    }

    public static void activate(Item2 player) {
        player.carried = null;
    }
}
