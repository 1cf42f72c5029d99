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
}
