package app.support.calls;

import app.main.GameScreen;
import game.guard.runtime.Accessors;

/** The canvas base's gate, the one canvas, and the loop's sleep, under these names. */
public final class ThreadCalls {

    public static int stateFlag() {
        return Accessors.getState();
    }

    public static GameScreen getGameScreen() {
        return Accessors.getScreen();
    }

    public static void sleep(long ms) throws InterruptedException {
        Accessors.sleep(ms);
    }
}
