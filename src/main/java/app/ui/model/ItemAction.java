package app.ui.model;

/** What game.data.ClanModeFlags, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class ItemAction {

    public final int slotValue = 0;

    public abstract void apply(model.ChatItem a0);

    public static app.ui.model.CursorState getDefaultName() {
        return null;
    }

    // What game.model.Accessors reads here (neutral values, as above).

    public final int getWeight = 0;

    public abstract void resetState();
}
