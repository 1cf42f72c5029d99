package c.runtime.lib;

/** JDK wrappers of the fireworks (c.sprite.SpriteTicker): cosine, the clock, lists, and a gate. */
public final class Platform {

    public static int guard() {
        return main.IntGate.getKey();
    }

    /** JDK wrapper: cosine of radians. */
    public static double cos(double radians) {
        return Math.cos(radians);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int size(java.util.Vector list) {
        return list.size();
    }

    public static Object elementAt(java.util.Vector list, int index) {
        return list.elementAt(index);
    }
}
