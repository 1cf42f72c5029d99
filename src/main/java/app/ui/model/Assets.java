package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Assets {

    public static final byte flagByteValue = 0;

    public static final javax.microedition.lcdui.Image iconImage = null;

    public static final int levelValue = 0;

    public static game.data.Caption getEntry(short a0) {
        return null;
    }
}
