package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class looping {

    public static final int entriesLength = 0;

    public static final boolean isSoundEnabled = false;

    public static final String labelNames = null;

    public static app.ui.model.LoopEntry getEntry(int a0) {
        return null;
    }
}
