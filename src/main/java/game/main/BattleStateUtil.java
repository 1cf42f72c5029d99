package game.main;

import main.LevelGate;

/** The gate of fetching the MIDlet's display. */
public final class BattleStateUtil {

    public static int getSecondary() {
        return LevelGate.getLevel();
    }
}
