package app.ui.text;

import app.util2.TextFont;

/** The banner's title font, a text width and the default name. */
public final class Fonts {

    public static TextFont getLabel() {
        return TextFont.BOLD;
    }

    public static int getWidth(TextFont font, String text) {
        return font.stringWidth(text);
    }

    public static String getDefaultEntry() {
        return "";
    }
}
