package app.main2;

import app.main.GameScreen;

/**
 * The joystick's (Turret) touch trail: the pointer's last three positions, newest first, that
 * its steadiness check reads. Each update() lets go of the direction keys the touch pressed
 * (the joystick presses them again for this tick; a key held on the keypad stays held) and takes
 * the pointer's position.
 */
public final class TouchInput {

    private static final int[][] points = new int[3][2];

    /** While a dialog is shown the joystick does not steer. */
    public static boolean isActiveMode() {
        return GameScreen.dialog != null;
    }

    public static void update() {
        for (int slot = 2; slot <= 8; slot += 2) {
            GameScreen.keyHeld[slot] = GameScreen.keyDown[slot];
        }
        System.arraycopy(points, 0, points, 1, points.length - 1);
        points[0] = new int[] {GameScreen.pointerX, GameScreen.pointerY};
    }

    public static int[][] getPoints() {
        return points;
    }

    public static int pointY(int[] point) {
        return point[1];
    }

    /** Gate of the knob's fallback and the drag (negative: used). */
    public static int getGuardValue() {
        return main.LevelGate.getLevel();
    }
}
