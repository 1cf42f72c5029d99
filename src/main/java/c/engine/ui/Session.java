package c.engine.ui;

import app.sprite.BoundedVector;
import app.sprite.MenuWidget;
import app.util2.TextFont;

/** Bridge for the history rows: THE history list, a font, a row's variant, removal, decoder, gate. */
public final class Session {

    public static int getFlag() {
        return main.LevelGate.getLevel();
    }

    public static TextFont getAccentFont() {
        return TextFont.BOLD;
    }

    /** Layout 0's second line: 0 body font, other values the secondary font. */
    public static int getVariant(MenuWidget row) {
        return row.offsetX;
    }

    /** Leads layout 1's second line: nothing. */
    public static String getPrefix() {
        return "";
    }

    /** THE history list: the one list class 45 builds (MenuWidget.template). */
    public static BoundedVector getHistory() {
        return MenuWidget.template;
    }

    public static void removeAt(BoundedVector list, int index) {
        list.removeElementAt(index);
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }
}
