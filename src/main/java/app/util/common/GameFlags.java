package app.util.common;

/** Gate of the joystick's (app.main2.Turret) press and knob (positive: used). */
public final class GameFlags {

    public static int getGuardValue() {
        return main.IntGate.getKey();
    }
}
