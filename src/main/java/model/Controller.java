package model;

/** What main.GatedAccess calls here: the first commit holds no code that shows what it flushes, so nothing. */
public final class Controller {

    public static void flushRelay() {
    }
}
