package app.runtime.calls;

import java.util.Vector;

import app.sprite.ByteFactory;
import app.sprite.ShortLookup;
import c.net.ClanRecord;

/** ShortLookup's bridges: the entry list, an entry's code, the main session, error report. */
public final class Calls {

    public static int getCount(Vector list) {
        return list.size();
    }

    public static Object getSize(Vector list, int index) {
        return list.elementAt(index);
    }

    /** An entry's code. */
    public static int getLabel(ShortLookup entry) {
        return entry.offset;
    }

    /** The sender whose owner is the main session. */
    public static ByteFactory getOwner() {
        return new ByteFactory(ClanRecord.getMainSession());
    }

    public static void emptyRecord(Exception e) {
        app.main.ValueAccessors.logText(e);
    }
}
