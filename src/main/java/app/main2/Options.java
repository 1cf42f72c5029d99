package app.main2;

/** Gate of the homing arrow's frames. */
public final class Options {

    public static int status() {
        return main.IntGate.getKey();
    }
}
