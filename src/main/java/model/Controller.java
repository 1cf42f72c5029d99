package model;

/** What main.GatedAccess calls here: no code shows what it flushes, so nothing. */
public final class Controller {

    public static void flushRelay() {
    }
}
