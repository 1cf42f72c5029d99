package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class NameList {

    public final String[] names = null;

    public static void update() {
    }
}
