package game.main;

/** Gate of the touch list rendition's (game.sprite.ClanSlot) box top (positive: used). */
public final class Guard {

    public static int value() {
        return main.IntGate.getKey();
    }
}
