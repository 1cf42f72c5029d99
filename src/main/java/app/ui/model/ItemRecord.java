package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ItemRecord {

    public final boolean active = false;

    public final int count = 0;

    public final int index = 0;
}
