package model;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ClanCapacity {

    public static final byte level = 0;

    public static final long[] limits = null;
}
