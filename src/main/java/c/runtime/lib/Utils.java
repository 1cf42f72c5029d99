package c.runtime.lib;

/** Bridges of the fireworks: lists, random numbers, and a gate. */
public final class Utils {

    public static int guard() {
        return main.LevelGate.getLevel();
    }

    public static void removeAll(java.util.Vector list) {
        list.removeAllElements();
    }

    public static void add(java.util.Vector list, Object item) {
        list.addElement(item);
    }

    public static void removeAt(java.util.Vector list, int index) {
        list.removeElementAt(index);
    }

    /** low to high - 1. */
    public static int randomBetween(int low, int high) {
        return game.main.Engine.roller.between(low, high);
    }
}
