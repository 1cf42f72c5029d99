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
}
