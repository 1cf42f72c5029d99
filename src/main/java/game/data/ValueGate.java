package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ValueGate {

    public static int getBaseValue() {
        return main.LevelGate.getLevel();
    }
}
