package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class MessageGate {

    public static int getValue() {
        return IntGate.getKey();
    }
}
