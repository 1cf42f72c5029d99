package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ClientState {

    public static int stage() {
        return main.IntGate.getKey();
    }
}
