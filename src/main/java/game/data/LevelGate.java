package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class LevelGate {

    public static int getLevel() {
        return main.IntGate.getKey();
    }

    public static int getLevelOrNegative() {
        return main.LevelGate.getLevel();
    }

    public static int getMaxLevel() {
        return main.IntGate.getKey();
    }
}
