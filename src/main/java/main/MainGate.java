package main;

/** Gate of main.FieldAccessors. */
public final class MainGate {

    public static int getValue() {
        return IntGate.getKey();
    }
}
