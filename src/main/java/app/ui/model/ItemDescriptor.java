package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class ItemDescriptor {

    public static final app.ui.model.ItemDescriptor defaultValue = null;

    public final int titleText = 0;

    public abstract void appendChar(char a0);

    public abstract void setText(String a0);
}
