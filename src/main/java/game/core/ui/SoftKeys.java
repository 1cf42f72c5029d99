package game.core.ui;

import app.main.GameScreen;
import app.util2.TextFont;
import c.sprite.Brush;
import game.sprite.BaseProcessor;

/** The soft-key bar: its place at the foot of the screen, whether touch works, and the keys. */
public final class SoftKeys {

    public static int getHeight() {
        return GameScreen.instance.scaledHeight();
    }

    public static int getBarHeight() {
        return TextFont.PLAIN.getHeight() + 8;
    }

    public static boolean isEnabled() {
        return GameScreen.instance.hasPointerEvents();
    }

    /** A screen's right soft key. */
    public static Brush commandOf(BaseProcessor screen) {
        return screen == null ? null : screen.brush;
    }

    /** The dialog's (CacheHelper.getDefaultHandle) key on the bar's left box: its left soft key. */
    public static Brush commandOf(c.sprite.Handler dialog) {
        return secondaryCommandOf(dialog);
    }

    public static Brush extraCommandOf(Object screen) {
        return commandOf((BaseProcessor) screen);
    }

    public static Brush secondaryCommandOf(Object screen) {
        return screen == null ? null : ((BaseProcessor) screen).isPlayingMusic;
    }
}
