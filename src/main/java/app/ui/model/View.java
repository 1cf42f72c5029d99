package app.ui.model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface View {

    void paint(c.render.Painter a0);
}
