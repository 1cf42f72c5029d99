package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class IntGate {

    public static int getValue() {
        return main.IntGate.getKey();
    }
}
