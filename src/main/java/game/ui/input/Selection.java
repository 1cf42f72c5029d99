package game.ui.input;

/** The touch list rendition's (game.sprite.ClanSlot) selected cell. */
public final class Selection {

    /** The selected cell, -1 for none. */
    public static int getSelectedIndex(game.sprite.ClanSlot slot) {
        return slot.selectedIndex;
    }
}
