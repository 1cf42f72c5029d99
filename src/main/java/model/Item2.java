package model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class Item2 {

    public final int count = 0;

    public final boolean enabled = false;

    public static final boolean enabled = false;

    public final byte flagByte = 0;

    public final model.ItemEntry[][] grid = null;

    public final int memberCount = 0;

    public final model.ChatTarget ownerRef = null;

    public final int record = 0;

    public final Object shortValue = null;

    public final int slotValue = 0;

    public final boolean visible = false;

    public abstract void attach(game.data.Callback a0);

    public abstract void reset();
}
