package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Defaults {

    public static final app.ui.model.Defaults defaultInstance = null;

    public static final model.ItemList defaultList = null;

    public static final app.ui.model.Entry entry = null;
}
