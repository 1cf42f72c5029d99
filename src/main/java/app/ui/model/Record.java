package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Record {

    public final int value = 0;

    public abstract void setCallback(c.render.Painter a0);
}
