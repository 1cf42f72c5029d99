package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Index {

    public static int findByIndex(int a0) {
        return 0;
    }
}
