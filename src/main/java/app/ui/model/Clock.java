package app.ui.model;

/** Calls that game.data.Accessors makes; where the first commit holds no code behind one, it does nothing or answers the neutral value. */
public final class Clock {

    /** JDK wrapper: seconds since the epoch. */
    public static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
