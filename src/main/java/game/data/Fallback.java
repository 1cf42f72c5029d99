package game.data;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Fallback {

    public static final boolean defaultMenu = false;

    public static final String fieldText = null;

    public static final String label = null;

    public static final String text = null;
}
