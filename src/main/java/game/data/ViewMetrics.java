package game.data;

/** The joystick rendition's (main.Sprite) screen height, pointer x, a square and a gate. */
public final class ViewMetrics {

    public static int getScreenHeight() {
        return app.main.GameScreen.instance.scaledHeight();
    }

    /** Gate of the knob and the centre (positive: used). */
    public static int getLength() {
        return main.IntGate.getKey();
    }

    public static int getPointerX() {
        return app.main.GameScreen.pointerX;
    }

    public static int square(int value) {
        return value * value;
    }
}
