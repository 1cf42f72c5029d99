package game.core.ui;

import app.main.GameScreen;
import app.util2.TextFont;
import c.sprite.Brush;
import game.sprite.BaseProcessor;

/** The soft-key bar: its place at the foot of the screen, whether touch works, and the keys. */
public final class SoftKeys {

    public static int getHeight() {
        return GameScreen.instance.exitRequestedHeight();
    }

    public static int getBarHeight() {
        return TextFont.PLAIN.getHeight() + 8;
    }

    public static boolean isEnabled() {
        return GameScreen.instance.hasPointerEvents();
    }

    public static Brush commandOf(Object screen) {
        return screen == null ? null : ((BaseProcessor) screen).brush;
    }

    public static Brush extraCommandOf(Object screen) {
        return commandOf(screen);
    }

    public static Brush secondaryCommandOf(Object screen) {
        return screen == null ? null : ((BaseProcessor) screen).isPlayingMusic;
    }
}
