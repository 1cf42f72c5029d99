package model;

/** A type the accessor bridges take; no class of the first commit implements it yet. */
public interface Widget {

    void render(c.render.Painter a0);

    void reset();

    void setAttribute(byte a0, int a1);

    void setPosition(int a0, int a1);
}
