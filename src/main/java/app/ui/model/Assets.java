package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Assets {

    public static final byte flagByteValue = 0;

    public static final javax.microedition.lcdui.Image iconImage = null;

    public static final int levelValue = 0;

    public static game.data.Caption getEntry(short a0) {
        return null;
    }
}
