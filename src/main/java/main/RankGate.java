package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class RankGate {

    public static int getRank() {
        return LevelGate.getLevel();
    }

    public static int getRankLabel() {
        return LevelGate.getLevel();
    }
}
