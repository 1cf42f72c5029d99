package data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Item2 {

    public final boolean active = false;

    public final int index = 0;
}
