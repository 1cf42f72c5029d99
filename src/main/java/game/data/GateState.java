package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class GateState {

    public static int getGateValue() {
        return main.IntGate.getKey();
    }
}
