package app.main;

import b.ui.Brush;
import javax.microedition.lcdui.Image;
import main.IntGate;
import main.LevelGate;

/** A button's id, its focus-arrow art, the canvas's pointer release, a decoder and a gate. */
public final class Resources {

    public static int guard() {
        return LevelGate.getLevel();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int idOf(Brush brush) {
        return brush.bandEdges;
    }

    public static boolean isReleased() {
        return GameScreen.pointerReleased;
    }

    /** The focus arrow: no resource holds its art, so the blank placeholder. */
    public static Image arrowImage() {
        return app.main2.Resources.markerImage();
    }

    /** The icon the arrow steps 10 px left of: no resource holds its art, so the blank placeholder. */
    public static Image specialImage() {
        return app.main2.Resources.checkedImage();
    }

    /** Closes a message's streams (none when it was never made). */
    public static void closeStream(app.sprite.ByteBox message) {
        if (message != null) {
            message.close();
        }
    }

    /** Gate of auto-play's monster search. */
    public static int getCount() {
        return IntGate.getKey();
    }
}
