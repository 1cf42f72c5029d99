package app.main;

import c.net.ClanRecord;

/**
 * Whether a session is connected and the calling thread is its reader or its writer; each runs
 * while it is. An older reader or writer, whose connection was stopped, so leaves a newer
 * connection alone.
 */
public final class NetStatus {

    public static boolean running(ClanRecord record) {
        Thread caller = Thread.currentThread();
        return record.connected && (record.readerThread == caller || record.writerThread == caller);
    }
}
