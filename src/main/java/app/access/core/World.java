/*
 * Gives short access to the map: its id, the arena flag, the hotspot list and a hotspot's right
 * edge, plus a redraw flag and clearing the player's carried item.
 */
package app.access.core;

import app.main.GameScreen;
import app.sprite.ClanCapacity;
import game.sprite.Item2;
import game.sprite.MapWorld;
import java.util.Vector;

/** Bridge: the map id, arena flag, hotspot list, a hotspot's right edge, refresh, use. */
public final class World {

    public static int getMode() {
        return MapWorld.mapId;
    }

    public static boolean isEnabled() {
        return MapWorld.arena;
    }

    /**
     * Vector.addElement appends at the end.
     */
    public static void register(Vector layer, ClanCapacity hotspot) {
        layer.addElement(hotspot);
    }

    public static Vector getLayer() {
        return MapWorld.hotspots;
    }

    public static short getRight(ClanCapacity hotspot) {
        return hotspot.right;
    }

    /**
     * Sets the screen's dirty flag rather than drawing.
     */
    public static void update() {
        GameScreen.dirty = true;
    }

    public static void select(Item2 player) {
        player.carried = null;
    }
}
