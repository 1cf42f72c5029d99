package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ItemTarget {

    public final byte alphaLevel = 0;

    public final int anchorY2 = 0;

    public final boolean flagSet = false;

    public static final short[] shortTable = null;
}
