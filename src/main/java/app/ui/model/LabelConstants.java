package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class LabelConstants {

    public static final app.ui.model.LabelConstants instance = null;

    public static int refresh(int a0) {
        return 0;
    }
}
