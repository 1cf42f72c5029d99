package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class LatchGate {

    public static int status() {
        return IntGate.getKey();
    }
}
