package game;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class TitleText {

    public static final boolean isActive = false;

    public static final String label = null;
}
