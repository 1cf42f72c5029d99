package c.sprite;

/** The overlay flag that the list dialog's reset (Buffer2.reset) clears. */
public final class Overlay {

    public static boolean shown;
}
