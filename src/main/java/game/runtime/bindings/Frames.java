package game.runtime.bindings;

import c.render.Painter;
import c.sprite.Brush;
import game.core.ui.Overlay;
import game.sprite.Actor2;

/** The screen copy's centre soft key, its clip and its soft-key drawing, under these names. */
public final class Frames {

    public static Brush frameOf(Actor2 actor) {
        return actor.tileLayer;
    }

    public static void fill(Painter painter, int x, int y, int w, int h) {
        Overlay.drawRegion(painter, x, y, w, h);
    }

    public static void draw(Painter painter, Brush left, Brush center, Brush right) {
        Overlay.drawSprite(painter, left, center, right);
    }
}
