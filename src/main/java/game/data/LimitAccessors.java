package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class LimitAccessors {

    public static int getRemaining() {
        return main.LevelGate.getLevel();
    }
}
