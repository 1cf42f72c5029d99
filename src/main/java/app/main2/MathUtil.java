package app.main2;

/** Bridges of the fireworks: sine, and a gate. */
public final class MathUtil {

    public static int guard() {
        return main.LevelGate.getLevel();
    }

    /** JDK wrapper: sine of radians. */
    public static double sin(double radians) {
        return Math.sin(radians);
    }
}
