package model;

/** What main.ChatHelper names and app.core.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Entry {


    public final int value = 0;
}
