package game.data;

/** Gate of the joystick rendition's (main.Sprite) press and knob (positive: used). */
public final class TickSource {

    public static int getTick() {
        return main.IntGate.getKey();
    }
}
