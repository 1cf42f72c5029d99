package game.data;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Dialog2 {

    public final int byteConstants = 0;

    public abstract void setCount(int a0);
}
