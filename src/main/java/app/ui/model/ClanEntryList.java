package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ClanEntryList {

    public final app.ui.model.ClanEntry[] entries = null;

    public final int labels = 0;
}
