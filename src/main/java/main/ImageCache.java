package main;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ImageCache {

    public static final int PREFIX = 0;

    public static final javax.microedition.lcdui.Image[] images = null;
}
