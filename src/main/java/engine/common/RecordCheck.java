package engine.common;

import c.net.ClanRecord;

/** Whether the session is still connecting. */
public final class RecordCheck {

    public static boolean isValid(ClanRecord record) {
        return record.connecting;
    }
}
