package app.ui.model;

/** What game.data.Accessors, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemFormat {

    public static final app.ui.model.ItemFormat altFormat = null;

    public static final app.ui.model.ItemFormat defaultFormat = null;

    public final boolean isEnabled = false;

    public final int priority = 0;
}
