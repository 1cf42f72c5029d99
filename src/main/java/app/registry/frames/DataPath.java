package app.registry.frames;

import main.IntGate;

/** A gate of the writer thread. */
public final class DataPath {

    public static int getQueueCount() {
        return IntGate.getKey();
    }
}
