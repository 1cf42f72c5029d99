package game.data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ItemSlot {

    public final int getLevel = 0;

    public final app.ui.model.Connector[] items = null;
}
