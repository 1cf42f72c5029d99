package app.util.values;

import app.access.ChatState;

/** The MIDlet's value-store step: the auto-play controller's values are cleared. */
public final class ValueStore {

    public static void clearAll(ChatState controller) {
        ChatState.clearAll();
    }
}
