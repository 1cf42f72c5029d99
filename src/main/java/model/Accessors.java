package model;

/** Calls that the bridges make here, each handed on to the JDK or to the real class. */
public final class Accessors {

    /** Resets the callback's state. */
    public static void reset(app.ui.model.ItemCallback a0) {
        a0.resetState();
    }
}
