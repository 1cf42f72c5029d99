package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class LockGate {

    public static int state() {
        return main.IntGate.getKey();
    }
}
