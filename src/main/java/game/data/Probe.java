package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Probe {

    public static int read() {
        return main.IntGate.getKey();
    }
}
