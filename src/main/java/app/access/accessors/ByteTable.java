package app.access.accessors;

import app.util2.TextFont;

/** The font's wrap call and the text pages' font under this name. */
public final class ByteTable {

    public static String[] convertRecords(TextFont font, String text, int width) {
        return font.wrap(text, width);
    }

    public static TextFont defaultRecord() {
        return TextFont.PLAIN;
    }
}
