package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ClanState {

    public static int getState() {
        return LevelGate.getLevel();
    }
}
