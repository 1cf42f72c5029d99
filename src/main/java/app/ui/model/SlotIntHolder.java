package app.ui.model;

/** What game.data.Accessors, game.data.ClanModeFlags, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class SlotIntHolder {

    public final int enemyCount = 0;

    public final byte exitRequested = 0;

    public final int versionCode = 0;
}
