package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Texts {

    public static final String[] lines = null;

    public static final String title = null;
}
