package b.engine.access;

import app.sprite.BoundedVector;
import game.sprite.Cursor;

/** Bridge for the history row rendition: list edits, a row's progress and layout, elapsed text. */
public final class EntryOps {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    public static void remove(BoundedVector list, Cursor row) {
        list.removeElement(row);
    }

    public static void insert(BoundedVector list, Cursor row, int index) {
        list.insertElementAt(row, index);
    }

    public static void add(BoundedVector list, Cursor row) {
        list.addElement(row);
    }

    public static int progress(Cursor row) {
        return row.dataPath;
    }

    /** The row layout: 0 title, line and time; 1 title with progress/goal and time; 2 title and status. */
    public static int displayMode(Cursor row) {
        return row.iconImage;
    }

    public static String formatTime(int seconds) {
        return c.sprite.buttonImage.formatElapsed(seconds);
    }

    public static int column() {
        return c.engine.ui.Widgets.getColumn();
    }
}
