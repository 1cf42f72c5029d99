package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class StatusGate {

    public static int getStatus() {
        return main.IntGate.getKey();
    }
}
