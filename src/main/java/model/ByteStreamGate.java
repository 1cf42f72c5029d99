package model;

/** Calls that main.ChatHelper makes; where no code stands behind one, it does nothing or answers the neutral value. */
public final class ByteStreamGate {

    public static long readCount() {
        return 0L;
    }
}
