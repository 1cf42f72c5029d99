package c.runtime.lib;

/** Bridges of the fireworks: colour, abs, and a gate. */
public final class DrawUtil {

    public static int guard() {
        return main.IntGate.getKey();
    }

    public static void setColor(c.render.Painter painter, int color) {
        painter.setColor3(color);
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }
}
