package game.ui.access;

import app.main.GameScreen;
import game.sprite.BaseProcessor;
import game.sprite.ConfigUpdater;
import game.sprite.ItemSlotEntry;
import game.sprite.MapWorld;

/** Bridge for the notice bubble: its x and width, the camera, the clock, a settings flag, a gate. */
public final class ViewAccessors {

    public static int getViewGuard() {
        return main.IntGate.getKey();
    }

    public static int getX(ConfigUpdater notice) {
        return notice.x;
    }

    public static int getSlotWidth(ItemSlotEntry bubble) {
        return bubble.width;
    }

    public static int getCameraY() {
        return MapWorld.camera.y;
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    /** The other screen the notice shows over: the dialog's screen when a dialog is the screen. */
    public static BaseProcessor getSecondaryView() {
        return GameScreen.dialog;
    }

    public static boolean isEnabled(int flag) {
        return b.app.values.ValueState.isFlagged(flag);
    }

    public static String formatText(String text) {
        return text.trim();
    }
}
