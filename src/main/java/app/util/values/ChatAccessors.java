package app.util.values;

import app.access.ChatState;
import c.net.ClanRecord;

/** The MIDlet's calls on the auto-play controller, the first session and the collector. */
public final class ChatAccessors {

    public static boolean isActive(ChatState controller) {
        return ChatState.ready;
    }

    public static void collectGarbage() {
        System.gc();
    }

    public static ClanRecord getState() {
        return ClanRecord.getMainSession();
    }

    public static ChatState getHandle() {
        return ChatState.getInstance();
    }
}
