package game.runtime.bindings;

import c.render.Painter;
import c.sprite.Brush;
import game.core.ui.Controller;

/** Running a soft-key command, and the painter's x origin. */
public final class Players {

    public static void stop(Brush brush) {
        Controller.invoke(brush);
    }

    public static int offsetX(Painter painter) {
        return painter.getOriginX();
    }
}
