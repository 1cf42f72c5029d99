package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class IndexMath {

    public static int combineRange(int a0, int a1) {
        return 0;
    }

    public static int indexOf(int a0) {
        return 0;
    }

    public static int map(int a0) {
        return 0;
    }
}
