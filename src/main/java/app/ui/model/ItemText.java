package app.ui.model;

/** What game.data.Accessors, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemText {

    public final String[] iconImage = null;

    /** What main.GatedAccess reads here (neutral value, as above). */
    public final String label = null;
}
