package b.engine.access;

import app.sprite.BoundedVector;
import app.util2.TextFont;
import c.render.Painter;
import game.sprite.Cursor;

/** Bridge for the history row rendition: list size and element, text drawing, a row's title. */
public final class TextOps {

    public static int size(BoundedVector list) {
        return list.size();
    }

    public static Object get(BoundedVector list, int index) {
        return list.elementAt(index);
    }

    public static void drawText(TextFont font, Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }

    public static String name(Cursor row) {
        return row.caretY;
    }
}
