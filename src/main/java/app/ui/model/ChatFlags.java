package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ChatFlags {

    public final app.ui.model.Card card = null;

    // What game.data.app.ui.model.ClanModeFlags reads here (neutral values, as above).

    public static final int[][] tables = null;
}
