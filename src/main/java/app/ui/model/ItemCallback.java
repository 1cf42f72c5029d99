package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class ItemCallback {

    public final int count = 0;

    public final boolean isReady = false;

    public abstract void call(int a0, int a1);

    public abstract void onClick(model.ClickSink a0);

    public abstract void resetState();

    public abstract void showTitle();
}
