package app.main;

import c.net.ClanRecord;

/** Whether a session is connected; the reader thread runs while it is. */
public final class NetStatus {

    public static boolean running(ClanRecord record) {
        return record.caretY;
    }
}
