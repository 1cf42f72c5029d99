package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class Accessors {

    public static int getCount() {
        return IntGate.getKey();
    }
}
