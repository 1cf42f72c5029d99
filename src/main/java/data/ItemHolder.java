package data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ItemHolder {

    public final byte byteValue = 0;

    public final int value = 0;
}
