package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class CountHolder {

    public final int count = 0;

    public final int levelValue = 0;
}
