/*
 * Forwards main.LevelGate.getLevel() unchanged; nothing is cached between calls.
 */
package game.data.app.ui.model;

/** Gate of game.data.app.ui.model.ClanModeFlags. */
public final class ChatHelper {

    public static int readCountFlag() {
        return main.LevelGate.getLevel();
    }
}
