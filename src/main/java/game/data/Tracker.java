package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Tracker {

    public static int peek() {
        return main.IntGate.getKey();
    }
}
