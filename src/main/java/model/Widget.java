package model;

/** A type that game.data.Accessors, game.data.ClanModeFlags, game.data.ClanScreenData take; no class implements it. */
public interface Widget {

    void render(c.render.Painter a0);

    void reset();

    void setAttribute(byte a0, int a1);

    void setPosition(int a0, int a1);

    // What app.core.Accessors reads here (neutral values, as above).

    boolean active = false;

    void setListener(model.Listener listener);
}
