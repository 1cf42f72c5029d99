package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class InputState {

    public static int getLevel() {
        return main.LevelGate.getLevel();
    }

    public static int getMode() {
        return main.IntGate.getKey();
    }

    public static int getStep() {
        return main.LevelGate.getLevel();
    }
}
