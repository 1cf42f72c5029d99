package app.ui.model;

/** What game.data.Accessors, main.ByteStreamGate, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Defaults {

    public static final app.ui.model.Defaults defaultInstance = null;

    public static final model.ItemList defaultList = null;

    public static final app.ui.model.Entry entry = null;

    public final int armor = 0;
}
