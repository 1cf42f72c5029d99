package engine.common;

import c.net.ClanRecord;
import game.sprite.SocketLink;
import main.IntGate;

/** The watchdog's calls: a gate, the socket close, and whether the session is the main one. */
public final class ChatAccessors {

    public static int getLevel() {
        return IntGate.getKey();
    }

    /** Closes the socket of the attempt the watchdog gives up. */
    public static void close(SocketLink link) {
        link.close();
    }

    public static boolean isMainSession(ClanRecord record) {
        return record.enabled;
    }
}
