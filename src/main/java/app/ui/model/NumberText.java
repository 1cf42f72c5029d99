package app.ui.model;

/** Calls that the bridges make here, each handed on to the JDK or to the real class. */
public final class NumberText {

    /** JDK wrapper: a number as text. */
    public static String longToString(long a0) {
        return String.valueOf(a0);
    }

    /** A number with thousands grouping (c.sprite.buttonImage.formatThousands; main.FieldAccessors). */
    public static String format(long value) {
        return c.sprite.buttonImage.formatThousands(value);
    }
}
