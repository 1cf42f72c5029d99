package c.support.access;

import app.main.GameScreen;
import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Brush;
import c.sprite.Handler;
import main.LevelGate;

/** A button's caption and height, its drawing, the input reset and the current screen. */
public final class TextDrawer {

    public static int level() {
        return LevelGate.getLevel();
    }

    /** Takes the pointer release, so one tap activates one button. */
    public static void resetInput() {
        GameScreen.pointerReleased = false;
    }

    public static String textOf(Brush brush) {
        return brush.text;
    }

    /** The current screen takes the activation of a button without a listener. */
    public static Handler defaultListener() {
        return GameScreen.gameScreen;
    }

    public static void drawText(TextFont font, Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }

    public static int heightOf(Brush brush) {
        return brush.baseHeight;
    }
}
