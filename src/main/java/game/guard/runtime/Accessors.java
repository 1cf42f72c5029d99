package game.guard.runtime;

import app.main.GameScreen;
import main.LevelGate;

/** The canvas base's gate, the one canvas, and the loop's sleep. */
public final class Accessors {

    public static int getState() {
        return LevelGate.getLevel();
    }

    public static GameScreen getScreen() {
        return GameScreen.instance;
    }

    public static void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
    }
}
