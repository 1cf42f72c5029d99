package b.core.util;

import app.main.GameScreen;
import app.util2.TextFont;
import b.ui.Brush;
import main.IntGate;

/** A button's defaults, its y and argument, the plain font, the pointer hit test, and a decoder. */
public final class Layout {

    public static int guard() {
        return IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int defaultWidth() {
        return c.support.access.Layout.defaultWidth();
    }

    public static String emptyText() {
        return c.support.access.Layout.defaultText();
    }

    public static Object argumentOf(Brush brush) {
        return brush.instance;
    }

    public static int yOf(Brush brush) {
        return brush.iconImage;
    }

    public static TextFont normalFont() {
        return TextFont.PLAIN;
    }

    /** True when the canvas's pointer lies in the box. */
    public static boolean hitTest(int x, int y, int w, int h) {
        return GameScreen.pointerIn(x, y, w, h);
    }
}
