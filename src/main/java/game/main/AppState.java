package game.main;

/** Gate of the effect (class 65) accessors: its sign lets every caller read the field. */
public final class AppState {

    public static int exitRequested() {
        return main.IntGate.getKey();
    }
}
