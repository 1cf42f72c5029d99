package model;

/** A type that game.data.Accessors takes; no class of the first commit implements it yet. */
public interface Icon {

    void paint(c.render.Painter a0, int a1, int a2);
}
