package game.data;

/** What game.data.ClanModeFlags reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Skill2 {

    public final int getLabelValue = 0;

    public abstract int getLevel();
}
