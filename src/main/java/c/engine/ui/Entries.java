package c.engine.ui;

import app.sprite.MenuWidget;
import app.util2.TextFont;

/** Bridge for the history rows: the second-line font and a row's key. */
public final class Entries {

    public static TextFont getHighlightFont() {
        return TextFont.BOLD;
    }

    /** The key a row is replaced by. */
    public static int getKey(MenuWidget row) {
        return row.paddingTop;
    }
}
