package game.guard.runtime;

import c.render.Painter;
import main.IntGate;

/** The gate of showing the canvas, and the scale that pointer input is divided by. */
public final class ScaleAccessors {

    public static int getState() {
        return IntGate.getKey();
    }

    public static int getScale() {
        return Painter.scale;
    }
}
