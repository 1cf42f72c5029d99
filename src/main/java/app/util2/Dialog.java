package app.util2;

/** The dialog waiting to open after the current one; auto-play clears it. */
public final class Dialog {

    public static Object pending;
}
