package app.ui.model;

/** Calls that game.data.Accessors makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class Drawing {

    public static void draw(c.render.Painter a0, int a1, int a2, int a3, int a4, int a5) {
    }
}
