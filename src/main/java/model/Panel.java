package model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class Panel {

    public static final String[] labels = null;

    public final int selected = 0;

    public abstract void put(int a0, Object a1);
}
