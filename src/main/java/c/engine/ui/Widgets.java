package c.engine.ui;

import app.sprite.BoundedVector;
import app.sprite.MenuWidget;

/** Bridge for the history rows: decoder, a row's layout and progress, elapsed text, list edits. */
public final class Widgets {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The row layout: 0 title, line and time; 1 title with progress/goal and time; 2 title and status. */
    public static int getKind(MenuWidget row) {
        return row.alignY;
    }

    public static String formatDuration(int seconds) {
        return c.sprite.buttonImage.formatElapsed(seconds);
    }

    public static int getProgress(MenuWidget row) {
        return row.paddingLeft;
    }

    /** The list's width: the screen's. */
    public static int getColumn() {
        return app.main.Display2.getScreenWidth();
    }

    public static void add(BoundedVector list, MenuWidget row) {
        list.addElement(row);
    }

    public static void insert(BoundedVector list, MenuWidget row, int index) {
        list.insertElementAt(row, index);
    }

    public static void remove(BoundedVector list, MenuWidget row) {
        list.removeElement(row);
    }
}
