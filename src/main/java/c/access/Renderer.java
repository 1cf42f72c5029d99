package c.access;

import c.render.Painter;
import c.sprite.Brush;

/** The list dialog's (c.sprite.Buffer2) button draw and text join. */
public final class Renderer {

    public static void drawBrush(Brush brush, Painter painter) {
        brush.dispatchDraw(painter);
    }

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }
}
