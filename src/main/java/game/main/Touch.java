package game.main;

/** The touch list rendition's (game.sprite.ClanSlot) view height, release and a gate. */
public final class Touch {

    public static int getViewHeight(game.sprite.ClanSlot slot) {
        return slot.viewHeight;
    }

    /** A release: the pointer was let go this tick. */
    public static boolean isReleased() {
        return app.main.GameScreen.pointerReleased;
    }

    /** Gate of the hold count and the horizontal easing (negative: used). */
    public static int state() {
        return main.LevelGate.getLevel();
    }
}
