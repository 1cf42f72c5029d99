package game.main;

import app.main.Display2;

/** The screen's width, under this name. */
public final class Display {

    public static int width() {
        return Display2.getWidth();
    }


    /** Gates of the effect's accessors. */
    public static int state() {
        return main.IntGate.getKey();
    }

    public static int getWidth2() {
        return main.LevelGate.getLevel();
    }
}
