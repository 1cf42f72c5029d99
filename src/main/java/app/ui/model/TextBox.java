package app.ui.model;

/** A type that game.data.Accessors takes; no class implements it. */
public interface TextBox {

    void select(int a0);

    void setText(String a0, int a1);
}
