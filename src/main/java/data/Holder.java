package data;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Holder {

    public final String[] lines = null;

    public final boolean relayEnabled = false;
}
