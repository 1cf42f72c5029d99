package game.data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Fallback {

    public static final boolean defaultMenu = false;

    public static final String fieldText = null;

    public static final String label = null;

    public static final String text = null;
}
