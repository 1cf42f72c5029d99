package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Sentinels {

    public final short[][] table = null;

    public static final app.ui.model.ImageType typeA = null;

    public final short[] values = null;
}
