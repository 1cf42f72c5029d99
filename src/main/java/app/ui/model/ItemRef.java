package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ItemRef {

    public final int count = 0;

    public final int flags = 0;

    public static final javax.microedition.lcdui.Image shadowImage = null;
}
