package app.ui.model;

/** A type the accessor bridges take; no class of the first commit implements it yet. */
public interface View {

    void paint(c.render.Painter a0);
}
