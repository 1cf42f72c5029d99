package game.data;

/** The joystick rendition's (main.Sprite) gates, touch area, arithmetic and the player's control state. */
public final class Controls {

    /** Gate of the drag and the draw (negative: used). */
    public static int getMode() {
        return main.LevelGate.getLevel();
    }

    /** Gate of the joystick (non-zero: it runs). */
    public static int getEnabled() {
        return main.IntGate.getKey();
    }

    /** The right edge of the touch area. */
    public static int getLimit(main.Sprite sprite) {
        return sprite.areaRight;
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static boolean contains(int x, int y, int width, int height, int px, int py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }

    /** The local player's control state (game.sprite.Control). */
    public static Object getControl() {
        return game.sprite.MapWorld.control;
    }
}
