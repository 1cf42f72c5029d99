package app.ui.model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class ItemPanel {

    public static void writeEntry(int a0, app.ui.model.Item2 a1, int a2) {
    }

    public abstract void setCount(int a0);
}
