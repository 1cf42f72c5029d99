package main;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ImageHolder {

    public static final javax.microedition.lcdui.Image splashImage = null;

    public static final javax.microedition.lcdui.Image topImage = null;

    public static final int topIndex = 0;

    public static void setValue(app.ui.model.ItemIcon a0, int a1) {
    }
}
