package app.ui.model;

/** Calls that main.ByteStreamGate makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class NumberText {

    /** JDK wrapper: a number as text. */
    public static String longToString(long a0) {
        return String.valueOf(a0);
    }

    /** A number with thousands grouping (c.sprite.buttonImage.formatDuration; main.FieldAccessors). */
    public static String format(long value) {
        return c.sprite.buttonImage.formatDuration(value);
    }
}
