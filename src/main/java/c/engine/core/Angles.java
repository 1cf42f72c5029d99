package c.engine.core;

/** Bridges of the homing missile's rendition (app.sprite.Sprite): angles, a trail point, colour, a gate. */
public final class Angles {

    public static int mode() {
        return main.IntGate.getKey();
    }

    public static int absAngle(int degrees) {
        return degrees < 0 ? -degrees : degrees;
    }

    public static int wrapAngle(int degrees) {
        return (degrees % 360 + 360) % 360;
    }

    public static int getX(app.sprite.TrailPoint point) {
        return point.x;
    }

    public static void setColor(c.render.Painter painter, int color) {
        painter.setColor3(color);
    }
}
