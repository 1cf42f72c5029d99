package game.sprite;

/**
 * The options menu's model that DisplayState builds: its entries (labels), its five status lines
 * (messages), and the texts resetState puts back.
 */
public final class LabelSet {

    public static String[] labels;
    public static String[] messages;
    public static String cellLabel;
    public static String title;
    public static String label;
    public static String entry;
}
