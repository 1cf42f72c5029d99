package game.data;

/** The joystick rendition's (main.Sprite) screen height, pointer x, a square and a gate. */
public final class ViewMetrics {

    public static int getTitle() {
        return app.main.GameScreen.instance.scaledHeight();
    }

    /** Gate of the knob and the centre (positive: used). */
    public static int getLength() {
        return main.IntGate.getKey();
    }

    public static int getOffsetByte() {
        return app.main.GameScreen.pointerX;
    }

    public static int getLevel(int value) {
        return value * value;
    }
}
