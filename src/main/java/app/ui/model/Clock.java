package app.ui.model;

/** Calls that the bridges make here, each handed on to the JDK or to the real class. */
public final class Clock {

    /** JDK wrapper: seconds since the epoch. */
    public static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
