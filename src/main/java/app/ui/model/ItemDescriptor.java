package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class ItemDescriptor {

    public static final app.ui.model.ItemDescriptor defaultValue = null;

    public final int titleText = 0;

    public abstract void appendChar(char a0);

    public abstract void setText(String a0);
}
