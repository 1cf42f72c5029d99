package app.ui.model;

import app.util2.TextFont;

/** The banner rendition's title font, a text width and the default title. */
public final class ItemSystem {

    public static TextFont getPendingTag() {
        return TextFont.BOLD;
    }

    public static int getWidth(TextFont font, String text) {
        return font.stringWidth(text);
    }

    public static String getTitle() {
        return "";
    }

    // The name table (app.ui.model.LookupTable, class 76).

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static int getCounter() {
        return main.IntGate.getKey();
    }
}
