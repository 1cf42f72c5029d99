package engine.common;

import c.net.ClanRecord;
import game.sprite.PacketHandler;

/** The session's handler: the message dispatcher. */
public final class RecordLookup {

    public static PacketHandler lookup(ClanRecord record) {
        return record.bridge;
    }

    /** Gate of the bonus entry's rendition (app.ui.model.BonusHolder, class 30). */
    public static int getCount() {
        return main.IntGate.getKey();
    }
}
