package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class GameSession {

    public static int getTick() {
        return LevelGate.getLevel();
    }
}
