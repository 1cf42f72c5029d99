package app.main;

import c.net.ClanRecord;

/**
 * Whether a session is connected and the calling thread is its reader; the reader runs while it
 * is. An older reader, whose connection was stopped, so leaves a newer connection alone.
 */
public final class NetStatus {

    public static boolean running(ClanRecord record) {
        return record.caretY && record.readerThread == Thread.currentThread();
    }
}
