package model;

/** What game.data.Accessors, game.data.ClanScreenData read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Brush {

    public final boolean flag = false;
}
