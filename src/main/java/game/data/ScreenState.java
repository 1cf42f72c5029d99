package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ScreenState {

    public static int getState() {
        return main.IntGate.getKey();
    }

    public static int index() {
        return main.LevelGate.getLevel();
    }

    public static int tick() {
        return main.IntGate.getKey();
    }
}
