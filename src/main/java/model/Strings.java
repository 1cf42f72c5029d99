package model;

/** What game.data.Accessors, game.data.ClanModeFlags, game.data.ClanScreenData, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Strings {

    public static final String DEFAULT = null;

    public static final String DEFAULT_LABEL = null;

    public static final String EMPTY = null;

    public static final String FALLBACK = null;

    public static final String NOTICE = null;

    public static final String altLabel = null;

    public static final String counterText = null;

    public static final String defaultLabel = null;

    public static final String defaultText = null;

    public static final String emptyLabel = null;

    public static final String flagLabel = null;

    public static final String groupName = null;

    public static final String increaseLabel = null;

    public static final String[] labelList = null;

    public static final String name = null;

    public static final String[] namesList = null;

    public static final String navLabel = null;

    public static final String opponentLabel = null;

    public static final String statusLabel = null;

    public static final String taskText = null;

    public static final String title = null;

    public static final String defaultTextLabel = null;

    public static final String dismissText = null;

    public static final String quantityPrompt = null;

    /** What main.GatedAccess reads here (neutral value, as above). */
    public static final String text = null;

    // What game.model.Accessors reads here (neutral values, as above).

    public static final String getRelayErrorText = null;

    public static final String iconImage = null;

    public static final String TITLE_TEXT = null;

    public static final String LABEL_HP_FULL = null;

    public static final String Fallback = null;
}
