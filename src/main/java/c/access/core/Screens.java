package c.access.core;

import app.main.GameScreen;
import game.sprite.PartSet;

/** The list dialog's (c.sprite.Buffer2) gate, its close and the figures' part sets. */
public final class Screens {

    /** Gate of the dialog's text table (positive: the table is used). */
    public static int getState() {
        return main.IntGate.getKey();
    }

    /** The canvas whose dialog is closed. */
    public static GameScreen getCode() {
        return GameScreen.instance;
    }

    /** Closes the dialog shown over the canvas's current screen; its reset runs first. */
    public static void flush(GameScreen screen) {
        GameScreen.dialog.reset();
        GameScreen.dialog = null;
    }

    public static PartSet[] getWidths() {
        return PartSet.sets;
    }
}
