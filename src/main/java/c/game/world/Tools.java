/*
 * Static one-line accessors for scenery code: Hashtable and Vector calls handed to the JDK, a
 * LevelGate forward, DefaultsRegistry fields, and the map's player read from MapWorld.
 */
package c.game.world;

import c.sprite.DefaultsRegistry;
import game.sprite.Item2;
import game.sprite.MapWorld;
import java.util.Hashtable;
import java.util.Vector;

/** Bridge for scenery: cache and list helpers, a gate, its type, the player, its y offset. */
public final class Tools {

    public static void clearTable(Hashtable table) {
        table.clear();
    }

    public static int getCount(Vector list) {
        return list.size();
    }

    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException when the index is negative or not
     * below getCount.
     */
    public static Object getEntry(Vector list, int index) {
        return list.elementAt(index);
    }

    public static int state() {
        return main.LevelGate.getLevel();
    }

    public static int getHandle(DefaultsRegistry scenery) {
        return scenery.byteTableShort;
    }

    public static Item2 getLabelFlag() {
        return MapWorld.player;
    }

    public static int offsetY(DefaultsRegistry scenery) {
        return scenery.caretY;
    }
}
