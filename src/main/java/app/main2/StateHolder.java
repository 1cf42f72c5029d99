package app.main2;

/** Gate of the joystick's press, drag and distance (positive: used). */
public final class StateHolder {

    public static int getValue() {
        return main.IntGate.getKey();
    }
}
