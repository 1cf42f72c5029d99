package c.engine.runtime;

import c.sprite.ClickSink;

/** Bridges of the animated effect: lists, a unit's y, its anchor, the screen state, a gate. */
public final class SceneUtil {

    public static String keyHash(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static void removeElement(java.util.Vector list, Object item) {
        list.removeElement(item);
    }

    public static void addElement(java.util.Vector list, Object item) {
        list.addElement(item);
    }

    /** The screen state the data cache keeps everything in (130); the map screen is another. */
    public static int getState() {
        return game.sprite.MapWorld.mapId;
    }

    public static int guard() {
        return main.IntGate.getKey();
    }

    public static int getObjectY(game.sprite.Item2 unit) {
        return unit.y;
    }

    /** The tag of its error report. */
    public static String getTag() {
        return "effect";
    }

    public static int getLayer(ClickSink effect) {
        return effect.anchorX;
    }
}
