package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class RuntimeState {

    public static int phase() {
        return LevelGate.getLevel();
    }

    public static int mode() {
        return main.LevelGate.getLevel();
    }
}
