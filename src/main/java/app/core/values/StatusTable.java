package app.core.values;

import app.access.ChatState;

/** The area the controller took its whitelist for. */
public final class StatusTable {

    public static int getStatusCode(ChatState controller) {
        return controller.cursor;
    }
}
