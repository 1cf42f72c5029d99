package game.data;

/** What game.data.app.ui.model.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones. */
public abstract class Label {

    public final String text = null;
}
