package model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemFlagHolder {

    public final boolean flagged = false;

    // What game.model.Accessors reads here (neutral values, as above).

    public static final model.ItemFlagHolder DEFAULT = null;
}
