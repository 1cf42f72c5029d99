package b.engine.access;

import app.sprite.BoundedVector;
import app.util2.TextFont;
import game.sprite.Cursor;

/** Bridge for the history row rendition: its list, removal, a font, a row's variant, decoder, gate. */
public final class ListState {

    /** The rendition's own list (the program runs app.sprite.MenuWidget's). */
    public static BoundedVector list() {
        return Cursor.exitRequested;
    }

    public static void removeAt(BoundedVector list, int index) {
        list.removeElementAt(index);
    }

    public static int mode() {
        return main.LevelGate.getLevel();
    }

    public static TextFont altStyle() {
        return c.engine.ui.Session.getAccentFont();
    }

    /** Layout 0's second line: 0 body font, other values the secondary font. */
    public static int flag(Cursor row) {
        return row.attackImage;
    }

    public static String label() {
        return c.engine.ui.Session.getPrefix();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
