package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class LimitHolder {

    public final byte getByteField = 0;

    public final short getShortValue = 0;

    public final short[] getSpriteShorts = null;
}
