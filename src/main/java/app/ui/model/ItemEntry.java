package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class ItemEntry {

    public final int chatCount = 0;

    public final long longValue = 0L;

    public final app.ui.model.ItemText[] textArray = null;

    public final String title = null;

    public abstract app.ui.model.MessageHolder getMessageHolder();

    public abstract void setLevel(short a0, short a1);
}
