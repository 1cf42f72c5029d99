package game.data;

/** What game.data.ClanModeFlags reads here: the first commit holds no code that fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemSlot {

    public final int getLevel = 0;

    public final app.ui.model.Connector[] items = null;
}
