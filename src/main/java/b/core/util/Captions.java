package b.core.util;

import app.main.GameScreen;
import app.util2.TextFont;
import b.ui.Brush;
import c.render.Painter;
import c.sprite.Handler;
import main.LevelGate;

/** A button's caption and height, its drawing, the input reset and the current screen. */
public final class Captions {

    public static int guard() {
        return LevelGate.getLevel();
    }

    /** Takes the pointer release, so one tap activates one button. */
    public static void beginAction() {
        GameScreen.pointerReleased = false;
    }

    public static String textOf(Brush brush) {
        return brush.labels;
    }

    /** The current screen takes the activation of a button without a listener. */
    public static Handler currentHandler() {
        return GameScreen.gameScreen;
    }

    public static int heightOf(Brush brush) {
        return brush.selectedIndex;
    }

    public static void drawText(TextFont font, Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }
}
