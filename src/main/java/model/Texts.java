package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Texts {

    public static final String caption = null;

    public static final String hint = null;

    public static final String message = null;

    public static final String subtitle = null;

    public static final String title = null;
}
