package c.game.world;

import c.sprite.DefaultsRegistry;
import game.sprite.MapWorld;
import java.util.Vector;

/** Bridge for scenery: its named list, a gate, and the camera's y, size and mirror axis. */
public final class Stage {

    public static Vector entries() {
        return DefaultsRegistry.labels;
    }

    public static int state() {
        return main.IntGate.getKey();
    }

    public static int cameraY() {
        return MapWorld.camera.y;
    }

    public static int clipWidth() {
        return MapWorld.camera.width;
    }

    public static int clipHeight() {
        return MapWorld.camera.height;
    }

    public static int mirrorAxis() {
        return MapWorld.map.pixelWidth();
    }
}
