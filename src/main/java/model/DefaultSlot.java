package model;

/** What game.model.Accessors reads here: nothing fills it, so its values are the neutral ones. */
public abstract class DefaultSlot {

    public static final DefaultSlot DEFAULT = null;
}
