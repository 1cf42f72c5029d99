package data;

/** What main.ChatHelper reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Item2 {

    public final boolean active = false;

    public final int index = 0;
}
