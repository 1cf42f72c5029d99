package app.util.common;

import app.main.GameScreen;
import app.main2.Turret;

import javax.microedition.lcdui.Image;

/** The joystick's (app.main2.Turret) layout, screen height, maths, key slots and knob image. */
public final class ValueAccessor {

    /** The saved options flag (the splash reads it): the touch area leaves the right quarter free. */
    public static boolean isActive(Turret turret) {
        return c.screen.Options.enabled;
    }

    /** The screen's height. */
    public static int bitCount() {
        return GameScreen.instance.scaledHeight();
    }

    /** The map's level (zone): level 2 keeps the touch area to the lower half. */
    public static int getLevel() {
        return game.sprite.MapWorld.level;
    }

    public static int sqrt(int value) {
        return (int) Math.sqrt(value);
    }

    /** The drag's angle in degrees, 0 to 359, clockwise from right (screen y grows down). */
    public static int getCount(int dx, int dy) {
        return ((int) Math.round(Math.toDegrees(Math.atan2(dy, dx))) + 360) % 360;
    }

    /** True while the pointer is inside the box. */
    public static boolean isPointerInRect(int x, int y, int width, int height) {
        return GameScreen.pointerX >= x && GameScreen.pointerX <= x + width && GameScreen.pointerY >= y && GameScreen.pointerY <= y + height;
    }

    /** The key slots held down. */
    public static boolean[] getImage() {
        return GameScreen.keyHeld;
    }

    /** No knob art ships: the blank placeholder. */
    public static Image getKnobImage() {
        return c.screen.Resources.placeholder();
    }

    /** Gate of the joystick's base and radius (positive: used). */
    public static int getGuardValue() {
        return main.IntGate.getKey();
    }
}
