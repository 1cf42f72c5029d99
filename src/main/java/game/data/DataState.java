package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class DataState {

    public static int count() {
        return main.IntGate.getKey();
    }
}
