package game.data;

/** What game.data.app.ui.model.ClanModeFlags reads here: the first commit holds no code that fills it, so its values are the neutral ones. */
public abstract class Label {

    public final String text = null;
}
