package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ByteBoxFactory {

    public static app.sprite.ByteBox boxByte(byte a0) {
        return null;
    }
}
