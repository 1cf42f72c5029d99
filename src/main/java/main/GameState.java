package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class GameState {

    public static int getPhase() {
        return IntGate.getKey();
    }
}
