package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class LoadState {

    public static int getStage() {
        return main.IntGate.getKey();
    }

    public static int stage() {
        return main.IntGate.getKey();
    }

    public static int step() {
        return main.IntGate.getKey();
    }
}
