package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Switches {

    public static int mode() {
        return main.IntGate.getKey();
    }
}
