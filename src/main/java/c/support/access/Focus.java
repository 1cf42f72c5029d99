package c.support.access;

import app.util2.TextFont;
import c.sprite.Brush;
import javax.microedition.lcdui.Image;
import main.IntGate;
import main.LevelGate;

/** A button's focus look, its activation step, and one of the string decoders. */
public final class Focus {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int level() {
        return LevelGate.getLevel();
    }

    /** Focused by its screen, or held down under the pointer. */
    public static boolean isFocused(Brush brush) {
        return brush.highlighted || brush.selected;
    }

    /** The activation click: there is no sound player, so nothing is played. */
    public static void onActivate() {
    }

    public static boolean isSameImage(Image a, Image b) {
        return a == b;
    }

    public static TextFont focusedFont() {
        return TextFont.BOLD;
    }
}
