package game.engine.render;

import c.render.Painter;
import game.sprite.Particle;

/** Bridges of the effects' drawing: colour, a filled box, a piece's spot, a spark's ends. */
public final class GfxUtil {

    /** An ended effect is not drawn. */
    public static boolean isHidden(game.sprite.ItemFlagHolder effect) {
        return effect.redraw;
    }

    public static void setColor(Painter painter, int color) {
        painter.setColor3(color);
    }

    public static void fillRect(Painter painter, int x, int y, int w, int h) {
        painter.fillScaledRect(x, y, w, h);
    }

    public static int getX(Particle part) {
        return part.x;
    }

    public static int getY1(Particle part) {
        return part.y;
    }

    public static int getY2(Particle part) {
        return part.height;
    }
}
