package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Layer {

    public final String label = null;

    public final long titleValue = 0L;

    public final app.ui.model.IntWrapper wrapper = null;
}
