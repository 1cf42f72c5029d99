package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class CountMapper {

    public static void applyCount(int a0, int a1) {
    }
}
