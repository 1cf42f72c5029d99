/*
 * Seven stateless getters, each returning one of two gate values unchanged: getLevel and getSize
 * read main.LevelGate.getLevel, the other five main.IntGate.getKey.
 */
package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class BattleStateUtil {

    public static int getCounterValue() {
        return main.IntGate.getKey();
    }

    public static int getHeight() {
        return main.IntGate.getKey();
    }

    public static int getLevel() {
        return main.LevelGate.getLevel();
    }

    public static int getLimit() {
        return main.IntGate.getKey();
    }

    public static int getMaxHealth() {
        return main.IntGate.getKey();
    }

    public static int getRank() {
        return main.IntGate.getKey();
    }

    /**
     * Gives the same level-gate value as getLevel.
     */
    public static int getSize() {
        return main.LevelGate.getLevel();
    }
}
