package b.engine.util;

/** Bridges of the homing missile: its heading, steps a tick, a unit alive, a gate. */
public final class MathUtils {

    /** JDK wrapper: the heading of (dx, dy) in degrees 0 to 359, measured from +y (sin = dx). */
    public static int atan2(int dx, int dy) {
        return (((int) Math.round(Math.toDegrees(Math.atan2(dx, dy)))) % 360 + 360) % 360;
    }

    public static int getPrecision() {
        return main.IntGate.getKey();
    }

    public static boolean isAlive(game.sprite.Item2 unit) {
        return unit.isAlive();
    }

    public static int getSteps(app.sprite.ClanGrid type) {
        return type.steps;
    }
}
