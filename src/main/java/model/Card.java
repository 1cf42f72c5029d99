package model;

/** What game.data.Accessors, game.data.ClanModeFlags, game.data.ClanScreenData read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Card {

    public final short cardShort = 0;

    public final short shortB = 0;

    public final boolean visible = false;

    public final long offset = 0L;

    // What game.model.Accessors reads here (neutral values, as above).

    public final String getOffset = null;
}
