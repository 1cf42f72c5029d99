package model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class SplashImage {

    public static final byte byteValue = 0;

    public final String caption = null;

    public final int[] chatOffsets = null;

    public static final javax.microedition.lcdui.Image cursor = null;

    public static final model.EntityType defaultType = null;

    public final boolean flag = false;

    public final int length = 0;

    public static final model.Message[] messages = null;

    public static final boolean ready = false;

    public static final javax.microedition.lcdui.Image splash = null;

    public static final int splashCount = 0;

    public static void applyBytes(byte[] a0) {
    }

    public static void resetState() {
    }
}
