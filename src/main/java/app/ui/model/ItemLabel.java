package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class ItemLabel {

    public final int count = 0;

    public final boolean enabledFlag = false;

    public static final javax.microedition.lcdui.Image iconImage = null;

    public abstract void labels();
}
