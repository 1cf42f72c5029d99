package game.core.ui;

import app.main.GameScreen;
import c.render.Painter;
import c.sprite.Brush;
import game.sprite.BaseProcessor;
import main.LevelGate;

/** The screen whose soft keys are read, its origin, and running a soft-key command. */
public final class Controller {

    /** The screen in front, whose updateSelection runs: the dialog while one shows. */
    public static BaseProcessor getSelection() {
        return GameScreen.dialog != null ? GameScreen.dialog : GameScreen.gameScreen;
    }

    public static int getLevel() {
        return LevelGate.getLevel();
    }

    public static int getScaledTranslateX(Painter painter) {
        return painter.getOriginX();
    }

    public static void invoke(Brush brush) {
        brush.activate();
    }
}
