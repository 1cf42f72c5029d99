package game.data;

import app.access.ChatState;
import app.util.values.ValueStore;

/** The MIDlet's value-store step under this name. */
public final class TaskRunner {

    public static void invokeRun(ChatState controller) {
        ValueStore.clearAll(controller);
    }
}
