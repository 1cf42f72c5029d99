package app.ui.model;

/** What game.data.app.ui.model.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones. */
public abstract class pending {

    public final int dataPath = 0;
}
