package main;

/** Gate of the joystick rendition's (main.Sprite) press and last knob (positive: used). */
public final class Counter {

    public static int getCount() {
        return IntGate.getKey();
    }
}
