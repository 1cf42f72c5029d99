package app.ui.model;

/** A type that game.data.Accessors takes; no class of the first commit implements it yet. */
public interface DefaultLabelHolder {

    void reset();
}
