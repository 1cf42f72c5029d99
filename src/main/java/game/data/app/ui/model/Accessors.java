/*
 * Hands game.data.app.ui.model.ClanModeFlags main.LevelGate.getLevel()'s value, unchanged.
 */
package game.data.app.ui.model;

/** Gate of game.data.app.ui.model.ClanModeFlags. */
public final class Accessors {

    public static int readMaxFlags() {
        return main.LevelGate.getLevel();
    }
}
