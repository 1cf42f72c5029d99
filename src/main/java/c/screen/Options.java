package c.screen;

/** The options flag the splash reads from the saved settings. */
public final class Options {

    public static boolean enabled;
}
