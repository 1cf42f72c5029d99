package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ScreenFlags {

    public static int flagValue() {
        return main.IntGate.getKey();
    }
}
