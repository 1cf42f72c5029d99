package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class StateGate {

    public static int stateValue() {
        return IntGate.getKey();
    }
}
