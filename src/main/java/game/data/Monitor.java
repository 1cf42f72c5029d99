package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Monitor {

    public static int check() {
        return main.LevelGate.getLevel();
    }
}
