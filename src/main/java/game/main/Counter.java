package game.main;

/** Gate of the boss's accessors. */
public final class Counter {

    public static int value() {
        return main.IntGate.getKey();
    }
}
