package app.util.values;

import app.access.ChatState;
import c.net.ClanRecord;
import main.LevelGate;

/** The MIDlet's start steps: the auto-play controller, the start gate, thread start, the second session. */
public final class Accessors {

    public static ChatState getInstance() {
        return ChatState.getInstance();
    }

    public static int getBaseValue() {
        return LevelGate.getLevel();
    }

    public static void isActive(Thread thread) {
        thread.start();
    }

    public static ClanRecord getConfig() {
        return ClanRecord.getSecondSession();
    }
}
