package c.engine.ui;

import app.sprite.BoundedVector;
import app.sprite.MenuWidget;
import app.util2.TextFont;
import c.render.Painter;

/** Bridge for the history rows: text drawing, a row's title, list size and element. */
public final class Render {

    public static void drawText(TextFont font, Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }

    public static String getTitle(MenuWidget row) {
        return row.label;
    }

    public static int size(BoundedVector list) {
        return list.size();
    }

    public static Object elementAt(BoundedVector list, int index) {
        return list.elementAt(index);
    }
}
