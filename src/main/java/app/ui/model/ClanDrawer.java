package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ClanDrawer {

    public static final app.ui.model.ClanDrawer defaultInstance = null;

    public static final int getShortValue = 0;

    public static final boolean visible = false;
}
