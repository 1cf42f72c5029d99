package app.ui.model;

/** What game.data.Accessors reads here: nothing fills it, so its values are the neutral ones (null, 0, false). */
public final class ItemTarget {

    public final byte alphaLevel = 0;

    public final int anchorY2 = 0;

    public final boolean flagSet = false;

    public static final short[] shortTable = null;
}
