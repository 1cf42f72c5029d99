package app.common;

/** What app.core.Accessors reads here: no code shows the value, so the neutral 0. */
public final class Values {

    public static int current() {
        return 0;
    }
}
