package game.data;

/** Gates (opaque predicates) of the accessor bridges, handed on to the given gates. */
public final class ChatAccessors {

    public static int activeCount() {
        return main.IntGate.getKey();
    }

    public static int getCount() {
        return main.IntGate.getKey();
    }

    public static int getFlagByte() {
        return main.IntGate.getKey();
    }

    public static int getLimit() {
        return main.IntGate.getKey();
    }

    public static int getSignal() {
        return main.IntGate.getKey();
    }

    public static int getTitleLength() {
        return main.IntGate.getKey();
    }

    public static int getWidth() {
        return main.IntGate.getKey();
    }

    public static int isBelowZero() {
        return main.IntGate.getKey();
    }

    public static int mode() {
        return main.IntGate.getKey();
    }

    public static int probe() {
        return main.IntGate.getKey();
    }

    public static int stateCode() {
        return main.LevelGate.getLevel();
    }

    public static String convert(String a0) {
        return null;
    }

    /** The image the joystick (main.Sprite) and the bridges draw: none ships, so the blank placeholder. */
    public static javax.microedition.lcdui.Image getImage() {
        return c.screen.Resources.placeholder();
    }

    // The joystick rendition's (main.Sprite) calls.

    /** The saved options flag (the splash reads it): the touch area leaves the right quarter free. */
    public static boolean isVisible(main.Sprite sprite) {
        return c.screen.Options.enabled;
    }

    /** The screen's height. */
    public static int getScreenHeight() {
        return app.main.GameScreen.instance.scaledHeight();
    }

    /** The map's level (zone). */
    public static int getMapLevel() {
        return game.sprite.MapWorld.level;
    }

    public static int sqrt(int value) {
        return (int) Math.sqrt(value);
    }

    /** The drag's angle in degrees, 0 to 359, clockwise from right. */
    public static int getAngle(int dx, int dy) {
        return app.util.common.ValueAccessor.getCount(dx, dy);
    }

    public static boolean isInBounds(int x, int y, int width, int height) {
        return app.util.common.ValueAccessor.isPointerInRect(x, y, width, height);
    }

    /** The key slots held down. */
    public static boolean[] getMarks() {
        return app.main.GameScreen.keyHeld;
    }

}
