package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class NumberText {

    public static String longToString(long a0) {
        return null;
    }
}
