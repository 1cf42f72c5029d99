package app.registry.frames;

import main.IntGate;
import main.LevelGate;

/** A gate of the writer thread. */
public final class DataPath {

    public static int getQueueCount() {
        return IntGate.getKey();
    }


    /** Gates of the one-shot animation's draw (not 1: no draw count is kept; below 8: drawn). */
    public static int getLevel() {
        return LevelGate.getLevel();
    }

    public static int getTimestamp() {
        return LevelGate.getLevel();
    }
}
