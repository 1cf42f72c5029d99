package model;

/** A node main.GatedAccess reads; the first commit holds no code that makes one, so its values are the neutral ones. */
public abstract class ItemNode {

    public final ItemData data = null;

    public final String name = null;
}
