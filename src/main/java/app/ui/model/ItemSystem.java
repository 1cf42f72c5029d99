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
}
