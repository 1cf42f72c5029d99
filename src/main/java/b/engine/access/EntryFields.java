package b.engine.access;

import app.util2.TextFont;
import game.sprite.Cursor;

/** Bridge for the history row rendition (game.sprite.Cursor): fields, fonts, texts, the clock. */
public final class EntryFields {

    /** The row's goal; a row whose progress reaches a non-zero goal is finished. */
    public static int goal(Cursor row) {
        return row.caretX;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static TextFont defaultStyle() {
        return c.engine.ui.Display.getDefaultFont();
    }

    /** The title font of the row: 0 title, 1 small, 2 accent. */
    public static int kind(Cursor row) {
        return row.bitCount;
    }

    public static TextFont boldStyle() {
        return c.engine.ui.Display.getSecondaryFont();
    }

    public static String emptyText() {
        return c.engine.ui.Display.getFallbackText();
    }

    public static String suffix() {
        return c.engine.ui.Display.getUnitText();
    }

    public static int widthOf(int width) {
        return c.engine.ui.Display.getColumnX(width);
    }

    public static StringBuilder append(StringBuilder builder, int value) {
        return builder.append(value);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
