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

    /** The type-11 marker's sheet (24 x 24 cells): no art ships, so a blank of 48 x 48. */
    public static Image getSpriteSheet() {
        return game.sprite.SpriteSheet.blank(48, 48);
    }
}
