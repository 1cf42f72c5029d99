package app.ui.model;

/** What game.data.ClanModeFlags, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemIcon {

    public static final app.ui.model.typeA currentType = null;

    public final app.ui.model.ItemFormat typeA = null;

    /** What main.FieldAccessors reads here (neutral value, as above). */
    public final int iconIndex = 0;
}
