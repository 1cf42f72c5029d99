/*
 * Returns main.IntGate's key unchanged, read afresh on each call.
 */
package game.model;

/** Gates of game.model.Accessors. */
public final class BattleStateUtil {

    public static int getTimerValue() {
        return main.IntGate.getKey();
    }
}
