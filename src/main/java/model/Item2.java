package model;

/** What game.data.ClanModeFlags, main.ChatHelper read here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public abstract class Item2 {

    public final int count = 0;


    public final byte flagByte = 0;

    public final model.ItemEntry[][] grid = null;

    public final int memberCount = 0;

    public final model.ChatTarget ownerRef = null;

    public final int record = 0;

    public final short shortValue = 0;

    public final int slotValue = 0;

    public final boolean visible = false;

    public abstract void attach(game.data.Callback a0);

    public abstract void reset();

    // What game.model.Accessors reads here (neutral values, as above).

    public final int byteTable = 0;
}
