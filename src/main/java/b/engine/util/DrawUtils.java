package b.engine.util;

/** Bridges of the homing missile (game.sprite.SteeringAgent): angles, a trail point's x, colour, a gate. */
public final class DrawUtils {

    public static int getMode() {
        return main.IntGate.getKey();
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int normalizeAngle(int degrees) {
        return (degrees % 360 + 360) % 360;
    }

    public static int getX(app.sprite.TrailPoint point) {
        return point.x;
    }

    public static void setColor(c.render.Painter painter, int color) {
        painter.setColor3(color);
    }
}
