package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class Actor {

    public final boolean active = false;

    public final int count = 0;

    public final app.ui.model.Link link = null;

    public abstract void attach(app.ui.model.Target a0, int a1);
}
