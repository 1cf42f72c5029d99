package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ValueConstants {

    public static final byte getDefaultByte = 0;

    public static final int[][] getIntGrid = null;

    public static int getSize(int a0) {
        return 0;
    }
}
