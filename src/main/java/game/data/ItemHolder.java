package game.data;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemHolder {

    public final app.ui.model.ItemCallback callback = null;
}
