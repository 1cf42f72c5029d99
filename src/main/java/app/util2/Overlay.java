package app.util2;

/** The overlay's content and whether it shows; auto-play clears them. */
public final class Overlay {

    public static Object content;
    public static boolean visible;
}
