package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class SessionState {

    public static final boolean active = false;

    public static final int limit = 0;
}
