/*
 * Passes main.IntGate.getKey()'s value straight through; no state kept here.
 */
package game.data.app.ui.model;

/** Gate of game.data.app.ui.model.ClanModeFlags. */
public final class BattleStateUtil {

    public static int readLabelText() {
        return main.IntGate.getKey();
    }
}
