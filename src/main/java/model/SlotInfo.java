package model;

/** What game.model.Accessors reads here: nothing fills it, so its values are the neutral ones. */
public abstract class SlotInfo {

    public final int getSlots = 0;
}
