package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class cellH {

    public static void setRange(int a0, int a1, int a2, int a3) {
    }
}
