package game;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Settings {

    public static final boolean enabled = false;

    public static final boolean visible = false;
}
