package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class TotalGate {

    public static int getTotal() {
        return main.IntGate.getKey();
    }
}
