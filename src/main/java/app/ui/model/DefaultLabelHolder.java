package app.ui.model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface DefaultLabelHolder {

    void reset();
}
