package main;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ImageCache {

    public static final int PREFIX = 0;

    public static final javax.microedition.lcdui.Image[] images = null;
}
