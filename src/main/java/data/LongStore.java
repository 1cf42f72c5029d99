package data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class LongStore {

    public static final long[] LONG_VALUES = null;
}
