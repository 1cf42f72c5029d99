package c.engine.util;

import app.access.ChatState;
import c.net.ClanRecord;

/** The MIDlet's start steps under these names; each hands on to app.util.values.Accessors. */
public final class Accessors {

    public static int getRunState() {
        return app.util.values.Accessors.getBaseValue();
    }

    public static void isActive(Thread thread) {
        app.util.values.Accessors.isActive(thread);
    }

    public static ClanRecord getHandle() {
        return app.util.values.Accessors.getConfig();
    }

    public static ChatState getInstance() {
        return app.util.values.Accessors.getInstance();
    }
}
