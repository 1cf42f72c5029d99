/*
 * Reads main.IntGate's key anew on each call and returns it unchanged.
 */
package game.model;

/** Gates of game.model.Accessors. */
public final class CounterGate {

    public static int getMemberCount() {
        return main.IntGate.getKey();
    }
}
