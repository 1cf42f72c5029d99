package model;

/** What game.data.Accessors, game.data.ClanScreenData read here: the first commit holds no code that fills it, so its values are the neutral ones (null, 0, false). */
public final class Brush {

    public final boolean flag = false;
}
