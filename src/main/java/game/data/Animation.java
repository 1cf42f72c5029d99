package game.data;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Animation {

    public static final game.data.Animation defaultInstance = null;
}
