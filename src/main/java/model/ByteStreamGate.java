package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ByteStreamGate {

    public static long readCount() {
        return 0L;
    }
}
