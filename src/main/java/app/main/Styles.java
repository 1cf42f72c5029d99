/*
 * Static bridges pass fonts and a status text through from app.main2.Platform, read a history
 * row's line array, and forward decoding to main.IntGate.
 */
package app.main;

import app.util2.TextFont;
import game.sprite.Cursor;

/** Fonts, a history row's (game.sprite.Cursor) lines, its status text and the decoder. */
public final class Styles {

    public static TextFont titleStyle() {
        return app.main2.Platform.getTitleFont();
    }

    public static TextFont textStyle() {
        return app.main2.Platform.getBodyFont();
    }

    /**
     * Hands back the row's own array, so writes to it change the row.
     */
    public static String[] lines(Cursor row) {
        return row.byteTable;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static String placeholder() {
        return app.main2.Platform.getStatusText();
    }
}
