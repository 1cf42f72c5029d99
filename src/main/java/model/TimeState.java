package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class TimeState {

    public static final long timestamp = 0L;
}
