package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ItemProvider {

    public static model.Item2 getItem2() {
        return null;
    }
}
