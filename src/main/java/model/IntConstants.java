package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class IntConstants {

    public static final int CAPACITY_LIMIT = 0;

    public static final int FLAG_VALUE = 0;

    public static final model.ElementVector defaultList = null;

    public static int combine(int a0, int a1) {
        return 0;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isInBounds(int a0, int a1, int a2) {
        return false;
    }
}
