package app.guard.model;

/** A gate. */
public final class DepthGate {

    public static int getCount() {
        return main.IntGate.getKey();
    }
}
