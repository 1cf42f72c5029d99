package c.core.state;

import main.IntGate;

/** The gate of c.render.Painter's region drawing. */
public final class ClipState {

    public static int clipFlag() {
        return IntGate.getKey();
    }
}
