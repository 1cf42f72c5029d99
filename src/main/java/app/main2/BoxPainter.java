package app.main2;

import c.render.Painter;

/** Fills a box on the painter, in its scaled coordinates. */
public final class BoxPainter {

    public static void drawBox(Painter painter, int x, int y, int w, int h) {
        painter.fillScaledRect(x, y, w, h);
    }
}
