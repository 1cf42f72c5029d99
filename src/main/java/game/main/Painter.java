package game.main;

import main.LevelGate;

/** The gate of the canvas's pointer press. */
public final class Painter {

    public static int getMode() {
        return LevelGate.getLevel();
    }
}
