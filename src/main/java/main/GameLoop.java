package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class GameLoop {

    public static int getFrame() {
        return LevelGate.getLevel();
    }
}
