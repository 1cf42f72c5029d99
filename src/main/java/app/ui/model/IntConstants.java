package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class IntConstants {

    public static final int value = 0;

    public static void applyPainter(c.render.Painter a0) {
    }
}
