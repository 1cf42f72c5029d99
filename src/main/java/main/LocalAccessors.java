package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class LocalAccessors {

    public static int getState() {
        return IntGate.getKey();
    }
}
