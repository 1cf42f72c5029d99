package model;

/** What game.data.Accessors, game.data.ClanModeFlags, game.data.ClanScreenData, main.ChatHelper read here: the first commit holds no code that fills it, so its values are the neutral ones (null, 0, false). */
public final class Item {

    public final int amount = 0;

    public final game.data.Effect[] effects = null;

    public final model.EntityType finished = null;

    public final byte type = 0;

    public static void refresh() {
    }

    public final model.Brush iconImage = null;
}
