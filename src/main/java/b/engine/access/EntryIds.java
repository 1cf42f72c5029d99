package b.engine.access;

import app.util2.TextFont;
import game.sprite.Cursor;

/** Bridge for the history row rendition: a row's key and the second-line font. */
public final class EntryIds {

    public static int id(Cursor row) {
        return row.labels;
    }

    public static TextFont style() {
        return c.engine.ui.Entries.getHighlightFont();
    }
}
