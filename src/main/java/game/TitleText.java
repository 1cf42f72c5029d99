package game;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class TitleText {

    public static final boolean isActive = false;

    public static final String label = null;
}
