package c.core.state;

import c.render.Painter;
import main.IntGate;

import javax.microedition.lcdui.Graphics;

/** The Graphics a painter wraps, and the gate of its fill and translate calls. */
public final class PainterState {

    public static Graphics graphicsOf(Painter painter) {
        return painter.graphics;
    }

    public static int translateFlag() {
        return IntGate.getKey();
    }
}
