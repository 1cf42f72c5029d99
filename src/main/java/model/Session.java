package model;

/** Bridge of main.GatedAccess: asks the canvas for a repaint (app.main.GameScreen.dirty). */
public final class Session {

    public static void refresh() {
        app.main.GameScreen.dirty = true;
    }
}
