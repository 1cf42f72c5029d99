package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class ItemGroup {

    public static void apply(app.ui.model.ItemGroup a0) {
    }

    public abstract void clearItems();

    public abstract void reset();

    public abstract void setLimit(int a0);
}
