package c.engine.render;

import app.util2.TextFont;
import c.render.Painter;
import c.sprite.Brush;

/** Bridge of the dialog chrome (c.ui.FocusState): a gate, a soft key's label, text and fills. */
public final class Render {

    public static int getMode() {
        return main.LevelGate.getLevel();
    }

    public static String getLabel(Brush item) {
        return item.text;
    }

    public static void drawString(TextFont font, Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }

    public static void fillRect(Painter painter, int x, int y, int width, int height) {
        painter.fillScaledRect(x, y, width, height);
    }
}
