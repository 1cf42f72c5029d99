package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ClanFlags {

    public static int getRankLevel() {
        return LevelGate.getLevel();
    }
}
