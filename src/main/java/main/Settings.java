package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Settings {

    public static int getValue() {
        return IntGate.getKey();
    }

    public static int version() {
        return LevelGate.getLevel();
    }
}
