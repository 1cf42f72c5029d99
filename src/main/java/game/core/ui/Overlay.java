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
        int y = SoftKeys.getHeight() - SoftKeys.getBarHeight();
        int width = app.main.Display2.getWidth();
        Brush[] keys = {left, center, right};
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null) {
                keys[i].offsetX = i == 0 ? 0 : i == 1 ? (width - keys[i].baseWidth) >> 1 : width - keys[i].baseWidth;
                keys[i].offsetY = y;
                keys[i].dispatchDraw(painter);
            }
        }
    }
}
