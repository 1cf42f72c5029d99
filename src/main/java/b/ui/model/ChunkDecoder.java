package b.ui.model;

/** The options menu's (game.sprite.DisplayState) decoder, menu texts and reset setters. */
public final class ChunkDecoder {

    public static String decode(short[] table, int offset, int length, int key) {
        return main.IntGate.decode(table, offset, length, key);
    }

    /** Menu texts: the program holds none of them (empty). */
    public static String getPrompt() {
        return "";
    }

    public static String getSerialPrompt() {
        return "";
    }

    public static String getPromptText() {
        return "";
    }

    public static String getMenu() {
        return "";
    }

    /** Gate of the level suffix (negative: used). */
    public static int getLevel() {
        return main.LevelGate.getLevel();
    }

    public static void setTitle(String title) {
        game.sprite.LabelSet.title = title;
    }

    public static void setLabel(String label) {
        game.sprite.LabelSet.label = label;
    }
}
