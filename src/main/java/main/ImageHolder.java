package main;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ImageHolder {

    public static final javax.microedition.lcdui.Image splashImage = null;

    public static final javax.microedition.lcdui.Image topImage = null;

    public static final int topIndex = 0;

    public static void setValue(app.ui.model.ItemIcon a0, int a1) {
    }
}
