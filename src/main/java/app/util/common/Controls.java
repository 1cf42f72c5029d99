package app.util.common;

import app.main2.Turret;

/** The joystick's (app.main2.Turret) gates, touch area, arithmetic and the player's control state. */
public final class Controls {

    /** Gate of the joystick (non-zero: it runs). */
    public static int getState() {
        return main.IntGate.getKey();
    }

    /** The right edge of the touch area. */
    public static int getAreaWidth(Turret turret) {
        return turret.areaRight;
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static boolean containsPoint(int x, int y, int width, int height, int px, int py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }

    /** The local player's control state (game.sprite.Control): state 3 takes every drag as steady. */
    public static Object getTrail() {
        return game.sprite.MapWorld.control;
    }

    /** Gate of the joystick's drag and draw (negative: used). */
    public static int getGuardValue() {
        return main.LevelGate.getLevel();
    }
}
