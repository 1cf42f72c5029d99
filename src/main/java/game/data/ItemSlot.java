package game.data;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemSlot {

    public final int getLevel = 0;

    public final app.ui.model.Connector[] items = null;
}
