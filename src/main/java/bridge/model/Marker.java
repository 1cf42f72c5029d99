package bridge.model;

/** Gate of main.GatedAccess. */
public final class Marker {

    public static int value() {
        return main.IntGate.getKey();
    }
}
