package c.sprite;

/** The music flag. No player of sound is in the program, so it stays off once stopped. */
public final class Game {

    public static boolean musicOn;

    /** A pending reset, cleared by the list dialog's reset (Buffer2.reset). */
    public static boolean resetPending;
}
