package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class TypeAHolder {

    public static final app.ui.model.typeA instance = null;
}
