package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class TitleInfo {

    public static int getTitleLength() {
        return LevelGate.getLevel();
    }
}
