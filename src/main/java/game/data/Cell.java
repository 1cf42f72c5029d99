package game.data;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Cell {

    public final short code = 0;

    // What app.core.Accessors reads here (neutral values, as above).

    public final model.Item content = null;
}
