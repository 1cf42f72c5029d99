package model;

/** What game.model.Accessors reads here: the first commit holds no code that fills it, so its values are the neutral ones. */
public abstract class SlotInfo {

    public final int getSlots = 0;
}
