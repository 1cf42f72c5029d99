package app.ui.model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemMetrics {

    public final int getCount = 0;
}
