package model;

/** A type the accessor bridges read; the first commit holds no code that makes or fills one (neutral values). */
public abstract class InputField {

    public final boolean focused = false;

    public final model.TextField parentField = null;

    public abstract void setText(String a0);
}
