package c.engine.util;

import app.access.ChatState;
import app.util.values.ValueStore;

/** The MIDlet's value-store step under this name. */
public final class StartupHelper {

    public static void start(ChatState controller) {
        ValueStore.clearAll(controller);
    }
}
