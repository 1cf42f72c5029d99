package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemRecord {

    public final boolean active = false;

    public final int count = 0;

    public final int index = 0;
}
