package b.ui.model;

/** The options menu's (game.sprite.DisplayState) decoder, the mode toggle's state and its texts. */
public final class TextDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** While connected the menu toggles the mode; before, the options flag. */
    public static boolean isActive() {
        return c.net.ClanRecord.getMainSession().isBusy();
    }

    /** After the mode changed: the status lines are built again. */
    public static void update() {
        game.sprite.DisplayState.buildMessages();
    }

    /** The prompt entry: the program holds no prompt text, so it is never inserted. */
    public static boolean isEnabled(String key) {
        return key != null && key.length() > 0;
    }

    /** Gate of the rank suffix (positive: used). */
    public static int getRank() {
        return main.IntGate.getKey();
    }

    /** Texts: the program holds none of them (empty). */
    public static String getTimeText() {
        return "";
    }

    public static String getResetText() {
        return "";
    }
}
