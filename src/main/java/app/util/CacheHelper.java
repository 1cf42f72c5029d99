package app.util;

import app.main.GameScreen;
import c.sprite.Brush;
import game.sprite.BaseProcessor;

/** Shared one-line helpers that several files call under this name. */
public final class CacheHelper {

    /** The brush's place among the current screen's soft keys (centre, left, right), or -1. */
    public static int indexOfBrush(Brush brush) {
        BaseProcessor screen = GameScreen.gameScreen;
        if (screen == null) {
            return -1;
        }
        Brush[] keys = {screen.sessionBonus, screen.isPlayingMusic, screen.brush};
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == brush) {
                return i;
            }
        }
        return -1;
    }

    /** The dialog shown over the current screen, or null. */
    public static BaseProcessor getDefaultHandle() {
        return GameScreen.dialog;
    }

    public static void sendMessage(int key, String text) {
        System.out.println(text);
    }
}
