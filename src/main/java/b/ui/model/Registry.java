package b.ui.model;

/** The options menu's (game.sprite.DisplayState) instance gate, item entry and owner text. */
public final class Registry {

    /** Gate of the menu's instance (positive: kept). */
    public static int getSize() {
        return main.IntGate.getKey();
    }

    /** The times the item label stands in the inventory: the menu holds no item entry. */
    public static int countOf(String label) {
        return 0;
    }

    /** Texts: the program holds none of them (empty). */
    public static String getItemLabel() {
        return "";
    }

    public static String getOwner() {
        return "";
    }

    public static void setEntry(String entry) {
        game.sprite.LabelSet.entry = entry;
    }
}
