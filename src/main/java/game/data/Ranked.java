package game.data;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Ranked {

    public static final int bottomCode = 0;

    public final game.data.ChatChannel getChannel = null;

    public final String[] names = null;

    public final boolean ready = false;

    public final app.ui.model.SlotItem[] slots = null;

    public final app.ui.model.Strings strings = null;
}
