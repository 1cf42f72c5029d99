/*
 * Passes main.IntGate's key straight through; nothing is cached here.
 */
package game.model;

/** Gates of game.model.Accessors. */
public final class ChatAccessors {

    public static int getHashKey() {
        return main.IntGate.getKey();
    }
}
