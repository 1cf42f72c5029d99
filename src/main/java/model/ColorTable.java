package model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ColorTable {

    public final int bandEdges = 0;

    public final javax.microedition.lcdui.Image image = null;
}
