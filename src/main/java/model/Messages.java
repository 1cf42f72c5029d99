package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Messages {

    public static final String hintText = null;

    public static final String primaryText = null;

    public static final String secondaryText = null;

    public static final String titleText = null;
}
