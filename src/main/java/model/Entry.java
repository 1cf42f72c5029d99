package model;

/** What game.data.Accessors, game.data.ClanScreenData, main.ChatHelper read here: the first commit holds no code that fills it, so its values are the neutral ones (null, 0, false). */
public final class Entry {

    public final int count = 0;

    public final String label = null;

    public final int offsetX = 0;

    // What app.core.Accessors reads here (neutral values, as above).

    public final int value = 0;
}
