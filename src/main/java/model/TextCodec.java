package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class TextCodec {

    public static byte[] encode(String a0) {
        return null;
    }
}
