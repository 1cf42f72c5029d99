package c.core.state;

import main.LevelGate;

/** The gate of c.render.Painter's line and region drawing. */
public final class DrawState {

    public static int drawMode() {
        return LevelGate.getLevel();
    }
}
