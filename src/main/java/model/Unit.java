package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Unit {

    public final boolean enabled = false;

    public static final int[] offsets = null;

    public static final model.Part[] parts = null;
}
