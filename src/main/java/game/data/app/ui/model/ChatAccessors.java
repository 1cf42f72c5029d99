/*
 * Returns main.IntGate.getKey() as is, asking it afresh each call.
 */
package game.data.app.ui.model;

/** Gate of game.data.app.ui.model.ClanModeFlags. */
public final class ChatAccessors {

    public static int readTimerValue() {
        return main.IntGate.getKey();
    }
}
