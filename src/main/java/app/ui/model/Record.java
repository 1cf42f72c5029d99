package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class Record {

    public final int value = 0;

    public abstract void setCallback(c.render.Painter a0);
}
