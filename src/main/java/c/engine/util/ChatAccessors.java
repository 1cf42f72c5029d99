/*
 * Static pass-throughs to app.util.values.ChatAccessors under other names.
 */
package c.engine.util;

import app.access.ChatState;
import c.net.ClanRecord;

/** The MIDlet's calls under these names; each hands on to app.util.values.ChatAccessors. */
public final class ChatAccessors {

    public static ClanRecord getChatState() {
        return app.util.values.ChatAccessors.getState();
    }

    /**
     * This returns the ChatState from getHandle(), not a number.
     */
    public static ChatState getCount() {
        return app.util.values.ChatAccessors.getHandle();
    }

    /**
     * The result is whatever isActive reports for the given controller.
     */
    public static boolean verify(ChatState controller) {
        return app.util.values.ChatAccessors.isActive(controller);
    }

    public static void collectGarbage() {
        app.util.values.ChatAccessors.collectGarbage();
    }
}
