package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ChatChannel {

    public static final app.ui.model.ChatChannel current = null;

    public static final app.ui.model.ChatChannel defaultChannel = null;

    public static final boolean isVisible = false;

    public final int[] values = null;
}
