package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Sentinel {

    public static int current() {
        return IntGate.getKey();
    }
}
