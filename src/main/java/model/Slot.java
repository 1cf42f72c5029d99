package model;

/** What game.data.ClanModeFlags, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Slot {

    public final int index = 0;

    public final model.Item item = null;
}
