package model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Accessors {

    public static void reset(app.ui.model.ItemCallback a0) {
    }
}
