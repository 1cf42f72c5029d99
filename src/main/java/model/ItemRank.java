package model;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class ItemRank {

    public final int levelValue = 0;

    public abstract boolean isRanked();
}
