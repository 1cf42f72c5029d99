package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Widget {

    public static final app.ui.model.Element defaultElement = null;

    public final boolean visible = false;
}
