package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class ByteFactory {

    public static final byte[] data = null;

    public abstract void applyValues(byte a0, int a1, int a2, int a3);

    public abstract void clearAll();

    public abstract void clearValue(int a0);

    public abstract void put(byte a0);

    void writeBytes(int a0, byte[] a1);
}
