package b.ui.model;

import app.main.GameScreen;

/** The options menu's (game.sprite.DisplayState) repaint, decoder, options flag and texts. */
public final class Renderer {

    /** The screen is redrawn (the canvas's loop paints every tick). */
    public static void refresh() {
        if (GameScreen.instance != null) GameScreen.instance.repaint();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** The saved options flag (the splash reads it). */
    public static boolean isPaused() {
        return c.screen.Options.enabled;
    }

    /** An item entry needs a label. */
    public static boolean isValid(String label) {
        return label != null && label.length() > 0;
    }

    /** The server names: the slot list. */
    public static String[] getSlots() {
        return c.screen.ServerConfig.names;
    }

    /** True once the network's mode is limited: never in this program. */
    public static boolean isLimited() {
        return false;
    }

    /** Texts: the program holds none of them (empty). */
    public static String getHeading() {
        return "";
    }

    public static String getStatus() {
        return "";
    }

    public static String getFullText() {
        return "";
    }

    public static String getDefaultEntry() {
        return "";
    }
}
