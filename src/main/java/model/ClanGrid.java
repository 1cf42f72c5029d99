package model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ClanGrid {

    public final model.Brush alignment = null;

    public static final javax.microedition.lcdui.Image image = null;

    public final String[][][] table = null;
}
