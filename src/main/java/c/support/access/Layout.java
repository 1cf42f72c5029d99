package c.support.access;

import app.main.GameScreen;
import app.util2.TextFont;
import c.sprite.Brush;
import main.IntGate;

/** A button's defaults, its y and argument, the plain font, the pointer hit test, and a decoder. */
public final class Layout {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int level() {
        return IntGate.getKey();
    }

    /** The width of the narrow band. */
    public static int defaultWidth() {
        return 76;
    }

    /** The shared empty caption: a button whose text is this very string draws no band. */
    public static String defaultText() {
        return "";
    }

    public static Object userDataOf(Brush brush) {
        return brush.userData;
    }

    public static int yOf(Brush brush) {
        return brush.offsetY;
    }

    public static TextFont plainFont() {
        return TextFont.PLAIN;
    }

    /** True when the canvas's pointer lies in the box. */
    public static boolean hitTest(int x, int y, int w, int h) {
        return GameScreen.pointerIn(x, y, w, h);
    }
}
