package model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class splashImage {

    public final boolean enabled = false;

    public final int[] values = null;

    public static final model.ChatChannel channel = null;

    public static final int code = 0;

    public static final javax.microedition.lcdui.Image bottomImage = null;
}
