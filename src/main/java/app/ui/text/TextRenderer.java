package app.ui.text;

import app.util2.TextFont;
import c.render.Painter;

/** Text drawing in a font (anchor 0 left, 1 right, 2 centre). */
public final class TextRenderer {

    public static void drawText(TextFont font, Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }
}
