package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class LevelAccessors {

    public static int getLevel() {
        return LevelGate.getLevel();
    }
}
