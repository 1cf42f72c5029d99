package c.support.access;

import c.sprite.Brush;
import javax.microedition.lcdui.Image;
import main.IntGate;

/** Caption comparison, the blank caption, and a button's focus image. */
public final class Strings {

    public static int level() {
        return IntGate.getKey();
    }

    public static boolean textEquals(String a, String b) {
        return a.equals(b);
    }

    /** A caption of one blank, which does not count as a caption. */
    public static String placeholderText() {
        return " ";
    }

    public static Image overlayOf(Brush brush) {
        return brush.overlay;
    }
}
