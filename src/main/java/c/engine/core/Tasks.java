/*
 * Static pass-throughs for session work: message dispatch through the shared
 * MessageDispatcher.INSTANCE, thread start, the LevelGate level and the IntGate decoder.
 */
package c.engine.core;

import c.net.MessageDispatcher;
import main.IntGate;
import main.LevelGate;

import java.util.Vector;

/** Session helpers: the dispatcher, thread start, a gate, the decoder. */
public final class Tasks {

    public static void dispatch(Vector messages) {
        MessageDispatcher.INSTANCE.dispatchAll(messages);
    }

    public static int flag() {
        return LevelGate.getLevel();
    }

    /**
     * A Thread may be started only once; a second call throws IllegalThreadStateException.
     */
    public static void start(Thread thread) {
        thread.start();
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return IntGate.decode(table, offset, length, key);
    }
}
