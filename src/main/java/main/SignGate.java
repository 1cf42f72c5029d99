package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class SignGate {

    public static int getSign() {
        return IntGate.getKey();
    }
}
