package game.data;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class Dialog2 {

    public final int byteConstants = 0;

    public abstract void setCount(int a0);
}
