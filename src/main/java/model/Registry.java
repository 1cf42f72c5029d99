package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Registry {

    public static boolean contains(int a0) {
        return false;
    }

    public static model.Entry get(int a0) {
        return null;
    }
}
