package model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Texts {

    public static final String caption = null;

    public static final String hint = null;

    public static final String message = null;

    public static final String subtitle = null;

    public static final String title = null;

    // What app.core.Accessors reads here (neutral values, as above).

    public static final String[] labels = null;
}
