package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class FrameProbe {

    public static int probe() {
        return main.IntGate.getKey();
    }
}
