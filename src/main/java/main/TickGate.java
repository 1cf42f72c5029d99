package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class TickGate {

    public static int check() {
        return LevelGate.getLevel();
    }
}
