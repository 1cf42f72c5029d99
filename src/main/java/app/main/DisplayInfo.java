package app.main;

/** Gate of the effect (class 65): its sign lets every caller do the work. */
public final class DisplayInfo {

    public static int getStringCount() {
        return main.IntGate.getKey();
    }
}
