package game.core;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class BattleState {

    public final boolean active = false;
}
