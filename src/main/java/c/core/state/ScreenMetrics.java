package c.core.state;

import c.render.Painter;

/** The scale factor every drawing coordinate is multiplied by. */
public final class ScreenMetrics {

    public static int scalePercent() {
        return Painter.scale;
    }
}
