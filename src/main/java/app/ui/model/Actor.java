package app.ui.model;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Actor {

    public final boolean active = false;

    public final int count = 0;

    public final app.ui.model.Link link = null;

    public abstract void attach(app.ui.model.Target a0, int a1);
}
