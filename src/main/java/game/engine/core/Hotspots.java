package game.engine.core;

import game.sprite.MapWorld;
import game.sprite.alignment;

/** Bridge: the map's tap registry, the bubble list (MapWorld.bubbles). */
public final class Hotspots {

    public static void add(alignment label) {
        MapWorld.bubbles.addElement(label);
    }
}
