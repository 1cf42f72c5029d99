package app.registry.frames;

import java.util.Vector;

/** Vector reads of the writer thread. */
public final class CachedIndexB {

    public static int size(Vector queue) {
        return queue.size();
    }

    public static Object get(Vector queue, int index) {
        return queue.elementAt(index);
    }


    // The one-shot animation's (app.sprite.ScheduledTask) calls.

    public static int getMode() {
        return main.IntGate.getKey();
    }

    /** The animations' frame sets. */
    public static app.sprite.AnimFrame[][] getDataWords() {
        return app.sprite.AnimFrame.sets;
    }
}
