package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class ItemIcon {

    public static final app.ui.model.typeA currentType = null;

    public final app.ui.model.ItemFormat typeA = null;
}
