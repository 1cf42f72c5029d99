package app.util2;

/** The joystick's (app.main2.Turret) pointer y, a trail point's x, and a gate. */
public final class ClanStrings {

    public static int getPointerY() {
        return app.main.GameScreen.pointerY;
    }

    public static int pointX(int[] point) {
        return point[0];
    }

    /** Gate of the press and the angle (negative: used). */
    public static int getGuardValue() {
        return main.LevelGate.getLevel();
    }
}
