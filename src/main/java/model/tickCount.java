package model;

/** What game.model.Accessors reads here: nothing fills it, so its values are the neutral ones. */
public abstract class tickCount {

    public final int tickCount = 0;
}
