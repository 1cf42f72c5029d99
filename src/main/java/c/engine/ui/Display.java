package c.engine.ui;

import app.sprite.MenuWidget;
import app.util2.TextFont;

/** Bridge for the history rows (app.sprite.MenuWidget): fonts, fields, the clock, the decoder. */
public final class Display {

    public static TextFont getDefaultFont() {
        return TextFont.PLAIN;
    }

    /** The title font of the row: 0 title, 1 small, 2 accent. */
    public static int getFontIndex(MenuWidget row) {
        return row.alignX;
    }

    /** Appended to a one-line text: nothing. */
    public static String getFallbackText() {
        return "";
    }

    public static TextFont getSecondaryFont() {
        return TextFont.PLAIN;
    }

    /** Appended after the elapsed time: nothing. */
    public static String getUnitText() {
        return "";
    }

    /** The right edge of the row: the list's width. */
    public static int getColumnX(int width) {
        return width;
    }

    public static StringBuilder appendValue(StringBuilder builder, int value) {
        return builder.append(value);
    }

    /** The row's goal; a row whose progress reaches a non-zero goal is finished. */
    public static int getTotal(MenuWidget row) {
        return row.width;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
