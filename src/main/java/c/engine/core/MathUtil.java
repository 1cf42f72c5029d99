package c.engine.core;

/** Bridges of the homing bolt: the random seed, the direction of (dx, dy), steps a tick, a gate. */
public final class MathUtil {

    public static long seed() {
        return System.currentTimeMillis();
    }

    /** JDK wrapper: the direction of (dx, dy) in degrees 0 to 359 (map axes, y down). */
    public static int absoluteValue(int dx, int dy) {
        return (((int) Math.round(Math.toDegrees(Math.atan2(dy, dx)))) % 360 + 360) % 360;
    }

    public static int state() {
        return main.IntGate.getKey();
    }

    public static int stepsPerTick(app.sprite.ClanGrid type) {
        return type.steps;
    }
}
