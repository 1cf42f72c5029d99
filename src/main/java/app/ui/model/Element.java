package app.ui.model;

/** A type that game.data.Accessors, main.ChatHelper take; no class implements it. */
public interface Element {

    void update();
}
