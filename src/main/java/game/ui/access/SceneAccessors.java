package game.ui.access;

import app.main.GameScreen;
import game.sprite.BaseProcessor;
import game.sprite.ConfigUpdater;
import game.sprite.Item2;
import game.sprite.ItemSlotEntry;
import game.sprite.MapWorld;

import java.util.Vector;

/** Bridge for the notice bubble: its state and queue, its owner, the dialog, the camera, a gate. */
public final class SceneAccessors {

    public static ItemSlotEntry getSlot(ConfigUpdater notice) {
        return notice.slot;
    }

    public static Vector getQueue(ItemSlotEntry bubble) {
        return bubble.queue;
    }

    public static int getY(ConfigUpdater notice) {
        return notice.y;
    }

    /** The program's own notice bubble (the player's). */
    public static ConfigUpdater getOwnerKey() {
        return MapWorld.notice;
    }

    /** The dialog open over the screen, or null. */
    public static BaseProcessor getPopup(BaseProcessor screen) {
        return screen == null ? null : GameScreen.dialog;
    }

    public static int getSceneGuard() {
        return main.IntGate.getKey();
    }

    /** The screen queued to open next: the notice opens it as a dialog when its delay runs out. */
    public static BaseProcessor getLayer() {
        return GameScreen.nextScreen;
    }

    public static int getCameraX() {
        return MapWorld.camera.x;
    }

    public static int getObjectY(Item2 unit) {
        return unit.y;
    }

    public static int getScreenHeight() {
        return MapWorld.camera.height;
    }

    public static void refresh() {
        GameScreen.dirty = true;
    }
}
