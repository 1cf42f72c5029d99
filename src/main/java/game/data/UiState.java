package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class UiState {

    public static int getLayer() {
        return main.LevelGate.getLevel();
    }

    public static int getMode() {
        return main.IntGate.getKey();
    }
}
