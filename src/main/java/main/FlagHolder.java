package main;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class FlagHolder {

    public final boolean flagValue = false;

    public static final int[] flags = null;

    public static final int getMaxLevelValue = 0;

    public static final app.ui.model.SessionHolder getSessionValue = null;

    public static final main.FlagHolder instance = null;

    public static void clear() {
    }
}
