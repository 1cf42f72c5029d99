/*
 * Passes on main.LevelGate's level, which comes from main.ChatHelper.getNoStateLevel.
 */
package main;

/** Gate of game.data.app.ui.model.ClanModeFlags. */
public final class LevelFlags {

    public static int readLevelFlag() {
        return main.LevelGate.getLevel();
    }
}
