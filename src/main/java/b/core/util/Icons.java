package b.core.util;

import app.main.GameScreen;
import b.ui.Brush;
import javax.microedition.lcdui.Image;
import main.IntGate;

/** A button's icon and default height, the tap confirmation, a decoder and a gate. */
public final class Icons {

    public static int guard() {
        return IntGate.getKey();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int defaultSelection() {
        return c.support.access.ImageAccess.defaultHeight();
    }

    public static Image iconOf(Brush brush) {
        return brush.titleText;
    }

    public static boolean arrowCentered(Brush brush) {
        return brush.exitRequested;
    }

    /** A release confirms a tap once the pointer is no longer held. */
    public static boolean tapConfirmed() {
        return !GameScreen.pointerDown;
    }
}
