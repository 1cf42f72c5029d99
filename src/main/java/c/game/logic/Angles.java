package c.game.logic;

/** The homing arrow's direction and a gate. */
public final class Angles {

    public static int status() {
        return main.IntGate.getKey();
    }

    /** JDK wrapper: the direction of (dx, dy) in degrees 0 to 359 (0 right, 90 up: dy is already negated). */
    public static int angle(int dx, int dy) {
        return (((int) Math.round(Math.toDegrees(Math.atan2(dy, dx)))) % 360 + 360) % 360;
    }
}
