package game.core.ui;

import app.main.GameScreen;
import c.render.Painter;
import c.sprite.Brush;
import game.sprite.BaseProcessor;

/** A screen's right soft key, the dialog over the screen, the canvas, and which screen shows. */
public final class Screens {

    public static Brush sideCommandOf(Object screen) {
        return screen == null ? null : ((BaseProcessor) screen).brush;
    }

    public static BaseProcessor getCurrent() {
        return GameScreen.dialog;
    }

    public static GameScreen getScreen() {
        return GameScreen.instance;
    }

    public static int getScaledTranslateY(Painter painter) {
        return painter.getOriginY();
    }

    public static boolean isShowing(BaseProcessor screen) {
        return screen != null && screen == GameScreen.gameScreen;
    }
}
