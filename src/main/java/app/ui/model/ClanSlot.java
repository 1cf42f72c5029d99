package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ClanSlot {

    public static final int baseOffset = 0;

    public final int index = 0;

    public final int slotCount = 0;
}
