package app.ui.model;

/** A type that game.data.Accessors, main.ChatHelper take; no class of the first commit implements it yet. */
public interface Element {

    void update();
}
