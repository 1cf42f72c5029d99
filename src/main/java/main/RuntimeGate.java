package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class RuntimeGate {

    public static int getTimestamp() {
        return IntGate.getKey();
    }

    public static int isReady() {
        return IntGate.getKey();
    }

    /** Gate of main.GatedAccess. */
    public static int decode() {
        return IntGate.getKey();
    }

    /** Gate of main.FieldAccessors. */
    public static int state() {
        return IntGate.getKey();
    }
}
