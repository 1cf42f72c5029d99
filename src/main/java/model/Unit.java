package model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class Unit {

    public final boolean enabled = false;

    public static final int[] offsets = null;

    public static final model.Part[] parts = null;
}
