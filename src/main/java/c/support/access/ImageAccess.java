package c.support.access;

import app.main.GameScreen;
import c.sprite.Brush;
import javax.microedition.lcdui.Image;
import main.IntGate;

/** A button's icon and its default height, the tap confirmation, and one of the string decoders. */
public final class ImageAccess {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int level() {
        return IntGate.getKey();
    }

    /** The height of the band tiles. */
    public static int defaultHeight() {
        return 24;
    }

    public static Image imageOf(Brush brush) {
        return brush.image;
    }

    public static boolean hasCenteredMarker(Brush brush) {
        return brush.exitRequested;
    }

    /** A release confirms a tap once the pointer is no longer held. */
    public static boolean isConfirmed() {
        return !GameScreen.pointerDown;
    }
}
