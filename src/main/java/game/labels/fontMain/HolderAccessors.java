package game.labels.fontMain;

import c.net.ClanRecord;

/** The reader thread the connect runner has just made. */
public final class HolderAccessors {

    public static Thread readerThread(ClanRecord record) {
        return record.readerThread;
    }
}
