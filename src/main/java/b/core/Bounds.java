package b.core;

import b.ui.Brush;

/** A button's place and width, as b.ui.Brush names them. */
public final class Bounds {

    public static int xOf(Brush brush) {
        return brush.bitCount;
    }

    public static int widthOf(Brush brush) {
        return brush.attackImage;
    }
}
