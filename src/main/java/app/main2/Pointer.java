package app.main2;

import app.main.GameScreen;
import main.LevelGate;

/** The canvas's pointer press, and a gate. */
public final class Pointer {

    public static int level() {
        return LevelGate.getLevel();
    }

    public static boolean isPressed() {
        return GameScreen.pointerDown;
    }
}
