package main;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Resources {

    public static final int[] frames = null;

    public static final javax.microedition.lcdui.Image[] images = null;
}
