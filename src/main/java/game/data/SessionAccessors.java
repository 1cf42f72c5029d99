package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class SessionAccessors {

    public static int getAmount() {
        return main.IntGate.getKey();
    }
}
