package game;

/** Calls that game.data.ClanScreenData, main.ChatHelper make; where no code stands behind one, it does nothing or answers the neutral value. */
public final class Clock {

    /** JDK wrapper: the clock in ms. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static void advance(long a0) {
    }
}
