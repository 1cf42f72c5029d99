package main;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class GameState {

    public static int getPhase() {
        return IntGate.getKey();
    }

    public static final boolean enabled = false;

    public static final app.ui.model.Strings strings = null;

    public static void handleText(String a0) {
    }
}
