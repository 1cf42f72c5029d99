package app.ui.model;

/** A type the accessor bridges take; no class of the first commit implements it yet. */
public interface TextBox {

    void select(int a0);

    void setText(String a0, int a1);
}
