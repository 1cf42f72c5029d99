package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ItemFormat {

    public static final app.ui.model.ItemFormat altFormat = null;

    public static final app.ui.model.ItemFormat defaultFormat = null;

    public final boolean isEnabled = false;

    public final int priority = 0;
}
