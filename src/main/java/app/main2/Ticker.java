package app.main2;

import app.main.GameScreen;
import java.util.Vector;

/** Bridge: clearing a list, a gate, and the frame count (ticks run). */
public final class Ticker {

    public static void clearList(Vector list) {
        list.removeAllElements();
    }

    public static int state() {
        return main.LevelGate.getLevel();
    }

    public static int frameCount() {
        return GameScreen.tick;
    }
}
