package app.ui.model;

/** What game.data.app.ui.model.ClanModeFlags reads here: the first commit holds no code that fills it, so its values are the neutral ones. */
public final class Settings {

    public static final boolean enabled = false;
}
