package model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class captionLines {

    public final game.data.Gauge entries = null;
}
