package c.core.state;

import c.render.Painter;
import main.LevelGate;

/** The lifecycle checks of c.render.Painter. */
public final class Lifecycle {

    /** Painter's scale is set once its class has started; a cleared one (0) is set again. */
    public static void ensureReady() {
        if (Painter.scale == 0) {
            Painter.cinitclone();
        }
    }

    public static int testCounter() {
        return LevelGate.getLevel();
    }
}
