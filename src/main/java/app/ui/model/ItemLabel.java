package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class ItemLabel {

    public final int count = 0;

    public final boolean enabledFlag = false;

    public static final javax.microedition.lcdui.Image iconImage = null;

    public abstract void labels();
}
