package c.support;

import c.sprite.Brush;

/** A button's place and width, as its drawing and hit test read them. */
public final class Bounds {

    public static int xOf(Brush brush) {
        return brush.offsetX;
    }

    public static int widthOf(Brush brush) {
        return brush.baseWidth;
    }
}
