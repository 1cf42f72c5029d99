package game.ui.input;

/** The touch list rendition's (game.sprite.ClanSlot) view width, pointer x and a gate. */
public final class PointerX {

    public static int getViewWidth(game.sprite.ClanSlot slot) {
        return slot.viewWidth;
    }

    public static int getX() {
        return app.main.GameScreen.pointerX;
    }

    /** Gate of the layout, columns, left edge and fling flag (negative: used). */
    public static int state() {
        return main.LevelGate.getLevel();
    }
}
