package game.ui.input;

/** The touch list rendition's (game.sprite.ClanSlot) drag state and a gate. */
public final class Press {

    /** True from a press in the list's box until its release. */
    public static boolean isDragging(game.sprite.ClanSlot slot) {
        return slot.dragging;
    }

    /** Gate of the press point (positive: used). */
    public static int state() {
        return main.IntGate.getKey();
    }
}
