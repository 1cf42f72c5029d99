package app.main2;

import app.main.GameScreen;
import c.sprite.Brush;
import javax.microedition.lcdui.Image;
import main.IntGate;
import main.LevelGate;

/** A button's id, its focus-arrow art, the canvas's pointer release, a decoder and a gate. */
public final class Resources {

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }

    public static int level() {
        return LevelGate.getLevel();
    }

    public static int kindOf(Brush brush) {
        return brush.kind;
    }

    /** The focus arrow: no resource holds its art, so the blank placeholder. */
    public static Image markerImage() {
        return c.screen.Resources.placeholder();
    }

    /** The icon the arrow steps 10 px left of: no resource holds its art, so the blank placeholder. */
    public static Image checkedImage() {
        return c.screen.Resources.placeholder();
    }

    public static boolean isReleased() {
        return GameScreen.pointerReleased;
    }
}
