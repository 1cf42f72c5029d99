package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Flags {

    public static int read() {
        return main.LevelGate.getLevel();
    }

    public static int state() {
        return main.LevelGate.getLevel();
    }
}
