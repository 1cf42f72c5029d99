package c.engine.core;

import app.main.GameScreen;
import app.util2.TextFont;
import c.render.Painter;
import game.sprite.BaseProcessor;
import main.IntGate;

/** The screen manager, and the canvas's repaint, colour and font. */
public final class Renderer {

    public static void setScreen(BaseProcessor screen) {
        screen.enter();
    }

    public static BaseProcessor getNextScreen() {
        return GameScreen.nextScreen;
    }

    public static void repaint() {
        GameScreen.instance.repaint();
    }

    public static int getQuality() {
        return IntGate.getKey();
    }

    public static void setColor(Painter painter, int rgb) {
        painter.setColor3(rgb);
    }

    public static TextFont getFont() {
        return TextFont.PLAIN;
    }
}
