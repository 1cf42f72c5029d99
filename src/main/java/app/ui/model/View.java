package app.ui.model;

/** A type that game.data.Accessors takes; no class of the first commit implements it yet. */
public interface View {

    void paint(c.render.Painter a0);
}
