package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class FrameState {

    public static int tick() {
        return main.IntGate.getKey();
    }
}
