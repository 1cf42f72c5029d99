package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class ItemEntry {

    public final int chatCount = 0;

    public final long longValue = 0L;

    public final app.ui.model.ItemText[] textArray = null;

    public final String title = null;

    public abstract app.ui.model.MessageHolder getMessageHolder();

    public abstract void setLevel(short a0, short a1);
}
