package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemRef {

    public final int count = 0;

    public final int flags = 0;

    public static final javax.microedition.lcdui.Image shadowImage = null;
}
