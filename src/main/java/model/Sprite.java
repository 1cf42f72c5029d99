package model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface Sprite {

    void draw(int a0, int a1, int a2, int a3, int a4, c.render.Painter a5);

    // What game.model.Accessors reads here (neutral values, as above).

    int getRelayLevel = 0;
}
