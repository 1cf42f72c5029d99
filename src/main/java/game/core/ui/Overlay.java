package game.core.ui;

import c.render.Painter;
import c.sprite.Brush;
import game.sprite.BaseProcessor;

/** A screen's centre soft key, the screen's clip, and the drawing of the soft keys. */
public final class Overlay {

    public static Brush centerCommandOf(BaseProcessor screen) {
        return screen == null ? null : screen.sessionBonus;
    }

    public static void drawRegion(Painter painter, int x, int y, int w, int h) {
        painter.setClipScaled(x, y, w, h);
    }

    /** Draws the left, centre and right soft keys on the bar at the foot of the screen. */
    public static void drawSprite(Painter painter, Brush left, Brush center, Brush right) {
        c.ui.FocusState.drawFrame(painter, left, center, right);
    }
}
