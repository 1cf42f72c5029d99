package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags, main.ByteStreamGate, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Strings {

    public static final String CellNeighbor = null;

    public static final String DEFAULT_TEXT = null;

    public static final String OFFLINE_TEXT = null;

    public static final String ONLINE_TEXT = null;

    public static final String armorLabel = null;

    public static final String caption = null;

    public static final String cardTitle = null;

    public static final String chatLabel = null;

    public static final String clanListLabel = null;

    public static final String defaultCaption = null;

    public static final String defaultChatText = null;

    public static final String defaultName = null;

    public static final String getLockedMessage = null;

    public static final String getRankLabel = null;

    public static final String label = null;

    public static final String[] names = null;

    public static final String subtitle = null;

    public static final String text = null;

    public static final String title = null;

    // What game.data.app.ui.model.ClanModeFlags reads here (neutral values, as above).

    public static final String[] elapsedNames = null;

    public static final String defaultText = null;
}
