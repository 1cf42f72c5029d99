package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class SealGate {

    public static int level() {
        return main.IntGate.getKey();
    }
}
