package game;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ClanSlotHolder {

    public static final int levelA = 0;

    public static game.ClanSlotHolder defaultHolder() {
        return null;
    }
}
