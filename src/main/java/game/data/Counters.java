package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Counters {

    public static int total() {
        return main.IntGate.getKey();
    }
}
