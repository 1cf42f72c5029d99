/*
 * Both add and register append a label to the map's bubble list, lookup returns its target, and
 * state hands on the integer gate key.
 */
package app.sprite;

import game.sprite.MapWorld;
import game.sprite.alignment;

/** Bridge: the map's tap registry, the bubble list (MapWorld.bubbles). */
public final class Registry {

    public static void add(alignment label) {
        MapWorld.bubbles.addElement(label);
    }

    public static void register(alignment label) {
        MapWorld.bubbles.addElement(label);
    }

    /**
     * No mapping happens: the target comes back as is.
     */
    public static Object lookup(Object target) {
        return target;
    }

    public static int state() {
        return main.IntGate.getKey();
    }
}
