package c.sprite;

import game.sprite.MapWorld;

/** Bridge: whether the display is mirrored (the camera's flag). */
public final class DisplaySettings {

    public static boolean isMirrored() {
        return MapWorld.camera.mirrored;
    }
}
