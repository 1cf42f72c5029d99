package app.main;

import main.LevelGate;

/** The canvas's pointer press, and a gate. */
public final class Pointer {

    public static int guard() {
        return LevelGate.getLevel();
    }

    public static boolean isPressed() {
        return GameScreen.pointerDown;
    }
}
