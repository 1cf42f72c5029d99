package game.ui.input;

/** The touch list rendition's (game.sprite.ClanSlot) shown offsets, abs and a gate. */
public final class ScrollPosition {

    public static int getDisplayX(game.sprite.ClanSlot slot) {
        return slot.displayX;
    }

    public static int getDisplayY(game.sprite.ClanSlot slot) {
        return slot.displayY;
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    /** Gate of the pointer history (negative: used). */
    public static int state() {
        return main.LevelGate.getLevel();
    }
}
