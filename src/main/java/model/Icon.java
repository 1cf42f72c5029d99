package model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface Icon {

    void paint(c.render.Painter a0, int a1, int a2);
}
