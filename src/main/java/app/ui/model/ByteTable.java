package app.ui.model;

import app.util2.TextFont;
import c.render.Painter;

/** Text drawing in a font under this name. */
public final class ByteTable {

    public static void readBytes(TextFont font, Painter painter, String text, int x, int y, int anchor) {
        font.drawString(painter, text, x, y, anchor);
    }

    // The name table (app.ui.model.LookupTable, class 76).

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
