package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: the first commit holds no code that fills it, so its values are the neutral ones (null, 0, false). */
public final class Slot {

    public final int amount = 0;

    public final int index = 0;
}
