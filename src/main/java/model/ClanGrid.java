package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ClanGrid {

    public final model.Brush alignment = null;

    public static final javax.microedition.lcdui.Image image = null;

    public final String[][][] table = null;
}
