package app.ui.model;

/** A holder the accessor bridges read; the first commit holds no code that fills it, so it gives the neutral values. */
public final class Drawing {

    public static void draw(c.render.Painter a0, int a1, int a2, int a3, int a4, int a5) {
    }
}
