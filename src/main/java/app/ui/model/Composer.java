package app.ui.model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface Composer {

    void compose(String a0, app.ui.model.Part a1, app.ui.model.Part a2, app.ui.model.Part a3);
}
