package app.ui.model;

/** A type that game.data.Accessors takes; no class of the first commit implements it yet. */
public interface TextBox {

    void select(int a0);

    void setText(String a0, int a1);
}
