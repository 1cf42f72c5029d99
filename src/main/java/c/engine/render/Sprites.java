package c.engine.render;

import javax.microedition.lcdui.Image;

/** Bridge of the dialog chrome (c.ui.FocusState): the 16x16 corner images, a gate. */
public final class Sprites {

    /** The rounded panel's corners: none ship, so blank placeholders. */
    public static Image[] getCornerImages() {
        return new Image[] {c.screen.Resources.placeholder(), c.screen.Resources.placeholder(), c.screen.Resources.placeholder()};
    }

    public static int getFrameMode() {
        return main.LevelGate.getLevel();
    }
}
