package app.main;

/** Gate of the effect layers' update. */
public final class MainFlags {

    public static int resetMode() {
        return main.IntGate.getKey();
    }
}
