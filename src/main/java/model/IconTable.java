package model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class IconTable {

    public static final app.ui.model.ItemIcon firstIcon = null;
}
