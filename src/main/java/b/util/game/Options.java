package b.util.game;

/** Gate: positive, so auto-targeting runs. */
public final class Options {

    public static int getCount() {
        return main.IntGate.getKey();
    }
}
