package engine.common;

import c.net.ClanRecord;
import game.sprite.PacketHandler;

/** The session's handler: the message dispatcher. */
public final class RecordLookup {

    public static PacketHandler lookup(ClanRecord record) {
        return record.bridge;
    }
}
