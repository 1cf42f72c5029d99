package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class FrameCounter {

    public static int count() {
        return IntGate.getKey();
    }
}
