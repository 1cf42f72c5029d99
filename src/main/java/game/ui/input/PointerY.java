package game.ui.input;

/** The touch list rendition's (game.sprite.ClanSlot) horizontal target, pointer y, y easing fraction and a gate. */
public final class PointerY {

    public static int getScrollX(game.sprite.ClanSlot slot) {
        return slot.scrollX;
    }

    public static int getY() {
        return app.main.GameScreen.pointerY;
    }

    public static int getFractionY(game.sprite.ClanSlot slot) {
        return slot.fractionY;
    }

    /** Gate of the fling (positive: used). */
    public static int state() {
        return main.IntGate.getKey();
    }
}
