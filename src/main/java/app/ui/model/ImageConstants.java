package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ImageConstants {

    public static int getLevel(int a0, int a1) {
        return 0;
    }
}
