package game.data;

/** What game.data.Accessors, game.data.ClanModeFlags, game.data.ClanScreenData read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Owner {

    public final int scoreValue = 0;

    public final int[] values = null;

    public abstract void fillRange(int a0, int a1, int a2, int a3);
}
