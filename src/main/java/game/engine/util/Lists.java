/*
 * Thin static bridges: a Vector append, the camera's x and height from MapWorld.camera, and
 * forwards to IntGate for decoding and its key.
 */
package game.engine.util;

import game.sprite.MapWorld;
import java.util.Vector;

/** Bridge: list add, the camera's x and height, and the string decoder. */
public final class Lists {

    /**
     * Vector.addElement appends at the end and accepts duplicates and null.
     */
    public static void addElement(Vector list, Object element) {
        list.addElement(element);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getFlag() {
        return main.IntGate.getKey();
    }

    public static int getScreenHeight() {
        return MapWorld.camera.height;
    }

    public static int getViewX() {
        return MapWorld.camera.x;
    }
}
