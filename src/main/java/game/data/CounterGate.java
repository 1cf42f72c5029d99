package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class CounterGate {

    public static int onHit() {
        return main.IntGate.getKey();
    }
}
