package c.game.world;

import c.sprite.DefaultsRegistry;
import game.sprite.MapWorld;
import javax.microedition.lcdui.Image;

/** Bridge for scenery: a gate, the camera's x and height, its x offset, the map id, the marker. */
public final class View {

    public static int state() {
        return main.IntGate.getKey();
    }

    public static int cameraX() {
        return MapWorld.camera.x;
    }

    public static int offsetX(DefaultsRegistry scenery) {
        return scenery.bitCount;
    }

    public static int viewHeight() {
        return MapWorld.camera.height;
    }

    public static int getRequiredMessage() {
        return MapWorld.mapId;
    }

    public static Image getSpriteSheet() {
        return c.screen.Resources.placeholder();
    }
}
