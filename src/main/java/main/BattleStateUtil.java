/*
 * Hands main.IntGate's key on to callers unchanged, adding no state.
 */
package main;

/** Gate of game.model.Accessors. */
public final class BattleStateUtil {

    public static int getHashKey() {
        return IntGate.getKey();
    }
}
