package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ClanEntryList {

    public final app.ui.model.ClanEntry[] entries = null;

    public final int labels = 0;
}
