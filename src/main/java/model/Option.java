package model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Option {

    public final boolean checked = false;

    public final boolean enabled = false;
}
