package game.main;

/** The touch list rendition's (game.sprite.ClanSlot) pointer-down state, a gate and its x easing fraction. */
public final class Pointer {

    public static boolean isDown() {
        return app.main.GameScreen.pointerDown;
    }

    /** Gate of the vertical easing (negative: used). */
    public static int state() {
        return main.LevelGate.getLevel();
    }

    public static int getFractionX(game.sprite.ClanSlot slot) {
        return slot.fractionX;
    }
}
