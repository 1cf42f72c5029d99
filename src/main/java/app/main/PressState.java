package app.main;

/** The gate of the canvas base's pointer press, under this name. */
public final class PressState {

    public static int pressFlag() {
        return game.main.Painter.getMode();
    }
}
