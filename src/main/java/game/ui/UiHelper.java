package game.ui;

import app.main.GameScreen;
import game.sprite.BaseProcessor;
import game.sprite.ConfigUpdater;
import game.sprite.SlotContent;

import java.util.Vector;

/** Bridge for the notice bubble (game.sprite.ConfigUpdater): its flags, a message's times and length, the dialog. */
public final class UiHelper {

    public static boolean canShow(ConfigUpdater notice) {
        return notice.active;
    }

    /** Opens the screen as the dialog over the current screen. */
    public static void addLayer(BaseProcessor screen) {
        GameScreen.dialog = screen;
    }

    public static int getLength(SlotContent message) {
        return message.length;
    }

    public static long getCurrentTime(SlotContent message) {
        return message.currentTime;
    }

    public static long getLastTime(SlotContent message) {
        return message.lastTime;
    }

    public static boolean hasPopup(BaseProcessor screen) {
        return screen != null && GameScreen.dialog != null;
    }

    public static Object lastElement(Vector list) {
        return list.lastElement();
    }

    /** The bubble's icon hangs below its bottom centre. */
    public static int getAnchor() {
        return javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.HCENTER;
    }
}
