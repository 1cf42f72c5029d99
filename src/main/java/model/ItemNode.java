package model;

/** A node main.GatedAccess reads; nothing makes one, so its values are the neutral ones. */
public abstract class ItemNode {

    public final ItemData data = null;

    public final String name = null;
}
