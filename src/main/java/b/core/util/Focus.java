package b.core.util;

import app.util2.TextFont;
import b.ui.Brush;
import javax.microedition.lcdui.Image;
import main.IntGate;
import main.LevelGate;

/** A button's focus look, its click, and one of the string decoders. */
public final class Focus {

    public static int guard() {
        return LevelGate.getLevel();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    /** The click: there is no sound player, so nothing is played. */
    public static void playClick() {
    }

    /** Focused by its screen, or held down under the pointer. */
    public static boolean isFocused(Brush brush) {
        return brush.lastTile || brush.ItemFlagHolder;
    }

    public static boolean imagesMatch(Image a, Image b) {
        return a == b;
    }

    public static TextFont focusFont() {
        return TextFont.BOLD;
    }
}
