/*
 * Button caption helpers: a gate key, caption comparison, the placeholder caption and a Brush's
 * focus image, each read from the class it names.
 */
package b.core.util;

import b.ui.Brush;
import javax.microedition.lcdui.Image;
import main.IntGate;

/** Caption comparison, the blank caption, and a button's focus image. */
public final class Texts {

    public static int guard() {
        return IntGate.getKey();
    }

    public static boolean textEquals(String a, String b) {
        // a must not be null; a null b just gives false.
        return a.equals(b);
    }

    public static String otherText() {
        return c.support.access.Strings.placeholderText();
    }

    public static Image focusImageOf(Brush brush) {
        return brush.byteTable;
    }
}
