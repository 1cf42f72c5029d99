package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class AppState {

    public static int getCounter() {
        return LevelGate.getLevel();
    }
}
