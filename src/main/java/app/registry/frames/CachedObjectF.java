package app.registry.frames;

import main.LevelGate;

/** A gate and the error report of the writer thread. */
public final class CachedObjectF {

    public static int getStatus() {
        return LevelGate.getLevel();
    }

    public static void printMessage(Exception e) {
        System.err.println(e);
    }


    /** A one-shot animation frame's y offset. */
    public static int getOffsetY(app.sprite.AnimFrame frame) {
        return frame.dy;
    }
}
