package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class StateProbe {

    public static int probe() {
        return main.LevelGate.getLevel();
    }
}
