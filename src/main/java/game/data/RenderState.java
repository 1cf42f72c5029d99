package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class RenderState {

    public static int counter() {
        return main.IntGate.getKey();
    }

    public static int getFrame() {
        return main.IntGate.getKey();
    }

    public static int getMode() {
        return main.IntGate.getKey();
    }
}
