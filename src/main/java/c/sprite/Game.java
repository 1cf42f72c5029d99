package c.sprite;

/** The music flag. No player of sound is in the program, so it stays off once stopped. */
public final class Game {

    public static boolean musicOn;
}
